/*
 * Models one chat thread with its users, unread count and latest message. It extends
 * BaseEventResponse, so it belongs to that sealed hierarchy.
 */
package com.fenrolin.mobile.data.api.response

import com.fenrolin.mobile.data.model.ChatThreadType
import com.google.gson.annotations.SerializedName as b_2

data class ChatThreadResponse(
    val createdBy: Int,
    val contextType: ContextType,
    val contextId: Int,
    val lastMessage: ChatMessageResponse?,
    val siteId: Int,
    val id: Int,
    val type: ChatThreadType,
    val programId: Int,
    val name: String? = null,
    val users: List<UserResponse> = emptyList(),
    val unreadCount: Int = 0
) : BaseEventResponse() {
    /**
     * Gson maps the wire strings "team" and "site" onto these constants.
     */
    enum class ContextType {
        @b_2("team")
        Team,

        @b_2("site")
        Site
    }
}
