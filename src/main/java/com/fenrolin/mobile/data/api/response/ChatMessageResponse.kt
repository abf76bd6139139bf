/*
 * Models one chat message from the API, with sender, thread, timestamps and read state. Gson maps
 * the lowercase wire strings onto ContentType constants.
 */
package com.fenrolin.mobile.data.api.response

import com.google.gson.annotations.SerializedName as b_2

data class ChatMessageResponse(
    val id: Long,
    val contentValue: String,
    val contentType: ContentType?,
    val title: String,
    val userId: Int,
    val createdOn: Long,
    val urgent: Boolean,
    val threadId: Int,
    val deleted: Boolean,
    val readBy: Int? = null
) {
    enum class ContentType {
        @b_2("plaintext")
        PlainText,

        @b_2("html")
        Html;

        companion object {
            /**
             * Fallback for callers; a null contentType is left null by this class.
             */
            val DEFAULT = PlainText
        }
    }
}
