/*
 * Drives recipient selection on a list set straight into itemsStateFlow, with no API or database,
 * and reads the result through selectedUserIds and itemsFlow.
 */
package com.fenrolin.mobile.client.chat

import com.fenrolin.mobile.client.chat.ChatRepository.ChatItem
import org.junit.Assert.assertEquals
import org.junit.Test

class ChatRecipientStoreTest {

    private fun member(userId: Int, selected: Boolean = false) =
        ChatItem.DirectMessageItem(7, userId, "User $userId", "Coach", null, selected)

    @Test
    fun toggleSelectionFlipsOnlyThatUserAndSelectedIdsFollowInListOrder() {
        val store = ChatRepositoryImpl(null, null)
        store.itemsStateFlow.value = listOf(ChatItem.TeamItem(7, 3, null, "Team"), member(1), member(2), member(3))

        store.toggleSelection(3)
        store.toggleSelection(1)
        // The users were toggled as 3 then 1, but the ids still come back as 1, 3, in the list's
        // order.
        assertEquals(listOf(1, 3), store.selectedUserIds)

        store.toggleSelection(3)
        assertEquals(listOf(1), store.selectedUserIds)
        // The team item is still there, so toggling leaves the list's length unchanged.
        assertEquals(4, store.itemsFlow.value.size)
    }

    @Test
    fun togglingAnUnknownUserLeavesTheListAsItWas() {
        val store = ChatRepositoryImpl(null, null)
        val items = listOf(member(1, selected = true))
        store.itemsStateFlow.value = items

        // Id 99 matches no member, so both the list and the existing selection stay as they were
        // set.
        store.toggleSelection(99)
        assertEquals(items, store.itemsFlow.value)
        assertEquals(listOf(1), store.selectedUserIds)
    }
}
