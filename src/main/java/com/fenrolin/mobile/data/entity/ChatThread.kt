/*
 * Plain data record for a chat thread with its unread count and member users; type, team key and
 * last message id may be null.
 */
package com.fenrolin.mobile.data.entity

import com.fenrolin.mobile.data.model.ChatThreadKey
import com.fenrolin.mobile.data.model.ChatThreadType
import com.fenrolin.mobile.data.model.TeamKey

data class ChatThread(
    val chatThreadKey: ChatThreadKey,
    val chatThreadType: ChatThreadType?,
    val teamKey: TeamKey?,
    val unreadCount: Int,
    val lastMessageId: Long?,
    val siteId: Int,
    val users: List<User>
)
