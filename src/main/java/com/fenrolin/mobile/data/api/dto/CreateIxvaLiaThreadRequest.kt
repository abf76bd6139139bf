/*
 * Payload for creating a chat thread whose type defaults to the coach-note value, with the context
 * fields supplied by the caller.
 */
package com.fenrolin.mobile.data.api.dto

import com.fenrolin.mobile.data.model.ChatThreadType

data class CreateIxvaLiaThreadRequest(
    val contextId: Int,
    val contextType: String,
    val siteId: Int,
    val programId: Int,
    val name: String = "",
    val threadType: String = ChatThreadType.COACH_NOTE.value
)
