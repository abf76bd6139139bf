/*
 * Pairs a chat message with its sender's id and a sender User that may be null.
 */
package com.fenrolin.mobile.data.model

import com.fenrolin.mobile.data.entity.ChatMessage
import com.fenrolin.mobile.data.entity.User

data class ChatMessageWithSender(
    val baseChatMessage: ChatMessage,
    val sender: User?,
    val senderUserId: Int
)
