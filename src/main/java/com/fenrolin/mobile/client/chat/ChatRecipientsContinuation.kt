/*
 * Builds the recipient list for one team. It fetches the team by TeamKey(siteId, teamId), then the
 * team's roster families from the store. The combined list is published to the repository's
 * itemsStateFlow in one assignment, so collectors never see a partial list.
 */
package com.fenrolin.mobile.client.chat

import com.dropbox.android.external.store4.get
import com.fenrolin.mobile.data.model.TeamKey
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The load that ChatRepositoryImpl.loadChatFeed launches (written from that caller): the team's
 * row, then one direct-message row per user of the team's roster families, none selected.
 */
class ChatRecipientsContinuation(
    private val repository: ChatRepositoryImpl,
    private val teamId: Int,
    private val siteId: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val teamKey = TeamKey(siteId, teamId)
        val team = repository.chatService.getTeam(teamKey)
        // Store's get suspends until data arrives and throws if the fetch fails, so on failure
        // itemsStateFlow keeps its old value.
        val families = repository.chatService.observeRosters().get(teamKey)
        val items = ArrayList<ChatRepository.ChatItem>()
        // A missing team drops only its own row, and the roster users are still listed.
        if (team != null) {
            items.add(ChatRepository.ChatItem.TeamItem(siteId, teamId, team.logoUrl, team.teamName))
        }
        // Rows follow family order with no deduplication, and a null role is shown as an empty
        // string.
        for (user in families.flatten()) {
            items.add(
                ChatRepository.ChatItem.DirectMessageItem(
                    user.siteId, user.userKey.userId, user.fullName, user.role ?: "", user.avatarUrl, false
                )
            )
        }
        repository.itemsStateFlow.value = items
    }
}
