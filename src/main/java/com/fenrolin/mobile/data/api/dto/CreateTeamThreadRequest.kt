/*
 * Carries the fields for creating a chat thread tied to a context given by contextId and
 * contextType.
 */
package com.fenrolin.mobile.data.api.dto

import com.fenrolin.mobile.data.model.ChatThreadType

/**
 * name defaults to empty and threadType defaults to the team thread value.
 */
data class CreateTeamThreadRequest(
    val contextId: Int,
    val contextType: String,
    val siteId: Int,
    val programId: Int,
    val name: String = "",
    val threadType: String = ChatThreadType.TEAM.value
)
