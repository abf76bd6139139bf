/*
 * One page of chat threads, with paging numbers and the overall unread count.
 */
package com.fenrolin.mobile.data.api.response

data class ChatThreadCollectionResponse(
    val lastPage: Int,
    val totalUnreadCount: Int,
    val nextPage: Int? = null,
    val threads: List<ChatThreadResponse> = emptyList()
)
