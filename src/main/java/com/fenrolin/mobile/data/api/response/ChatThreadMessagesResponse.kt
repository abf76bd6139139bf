/*
 * One page of chat messages; unlike the thread collection, nextPage is non-null here.
 */
package com.fenrolin.mobile.data.api.response

data class ChatThreadMessagesResponse(
    val nextPage: Int,
    val lastPage: Int,
    val messages: List<ChatMessageResponse> = emptyList()
)
