/*
 * Plain data record for one chat message, linked by thread and sender keys; isOnExtraPage and
 * urgent default to false, and only title may be null.
 */
package com.fenrolin.mobile.data.entity

import com.fenrolin.mobile.data.model.ChatThreadKey
import com.fenrolin.mobile.data.model.UserKey

data class ChatMessage(
    val chatMessageId: Long,
    val chatThreadKey: ChatThreadKey,
    val senderUserKey: UserKey,
    val createdDateTime: Long,
    val chatMessageContents: String,
    val isOnExtraPage: Boolean = false,
    val urgent: Boolean = false,
    val title: String?,
    val contentType: String,
    val threadId: Int,
    val deleted: Boolean
)
