/*
 * Holds one tournament game from an API response, with an optional link to a next-round game and
 * labels for two previous-round games.
 */
package com.fenrolin.mobile.data.api.response

import com.fenrolin.mobile.data.model.ProgramTeam
import java.time.LocalDateTime

/**
 * Teams, label, round and bracket fields default to null, while start and end times are required.
 */
data class TournamentGameResponse(
        val id: Int,
        val createOn: LocalDateTime?,
        val programId: Int,
        val scheduleId: Int,
        val scheduleType: String,
        val locationId: Int,
        val type: String,
        val state: String,
        val homeTeam: ProgramTeam? = null,
        val awayTeam: ProgramTeam? = null,
        val expectedDuration: Int,
        val startDateTime: LocalDateTime,
        val endDateTime: LocalDateTime,
        val label: String? = null,
        val nextRoundGameId: Int? = null,
        val prevRoundGame1Label: String? = null,
        val prevRoundGame2Label: String? = null,
        val round: Int? = null
)
