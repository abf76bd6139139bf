/*
 * Request body for posting a chat message with a content type and an optional team id.
 */
package com.fenrolin.mobile.data.api.dto

data class PostChatMessageRequest(
    val message: String,
    val contentType: String,
    val teamId: Int?
)
