/*
 * Bundles a chat thread with its optional team and last message, plus a mutable staff flag.
 */
package com.fenrolin.mobile.data.model

import com.fenrolin.mobile.data.entity.ChatMessage
import com.fenrolin.mobile.data.entity.ChatThread
import com.fenrolin.mobile.data.entity.Team

data class HydratedChatThread(
    val baseChatThread: ChatThread,
    val team: Team?,
    val lastMessage: ChatMessage?) {
    /**
     * Declared in the body, so equals, hashCode, toString and copy ignore it.
     */
    var isStaffMember: Boolean? = false
}
