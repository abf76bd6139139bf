/*
 * Holds the fields for creating a game event, with a default for every parameter so an instance
 * can be built with no arguments. Most IDs are nullable, but siteId and programId are non-null and
 * default to 0.
 */
package com.fenrolin.mobile.data.api.dto

import com.fenrolin.mobile.data.model.EventType
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit

/**
 * startDateTime defaults to one hour after construction, truncated to whole minutes: built at
 * 14:37:52 it starts at 15:37. type defaults to the regular-season game key and notify defaults to
 * false.
 */
data class CreateGameRequest(
    val startDateTime: LocalDateTime = LocalDateTime.now().plusHours(1).truncatedTo(ChronoUnit.MINUTES),
    val endDateTime: LocalDateTime? = null,
    val locationId: Int? = null,
    val sublocationId: Int? = null,
    val notes: String? = null,
    val siteId: Int = 0,
    val programId: Int = 0,
    val officialId: Int? = null,
    val homeTeamId: Int? = null,
    val awayTeamId: Int? = null,
    val awayTeamProgramId: Int? = null,
    val externalHomeTeam: String? = null,
    val externalAwayTeam: String? = null,
    val type: String = EventType.GAME_REGULAR_SEASON.key,
    val notify: Boolean = false
)
