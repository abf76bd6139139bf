/*
 * Holds an event record from the API as a BaseEventResponse; the four IDs are required, while
 * names, types, dates and description default to null.
 */
package com.fenrolin.mobile.data.api.response

import java.time.LocalDateTime

data class TournamentResponse(
    val organizationId: Int,
    val siteId: Int,
    val programId: Int,
    val programType: String? = null,
    val programName: String? = null,
    val masterProgramId: Int,
    val masterProgramType: String? = null,
    val masterProgramName: String? = null,
    val startDate: LocalDateTime? = null,
    val endDate: LocalDateTime? = null,
    val description: String? = null
) : BaseEventResponse()
