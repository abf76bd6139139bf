/*
 * Holds an event's metadata: a required type, plus an optional title, repeat flag, team and
 * official IDs and objects, scores, results and labels.
 */
package com.fenrolin.mobile.data.api.response

/**
 * Only type has no default, so constructing with just type leaves title empty, repeatingEvent
 * false, and every ID, score, result, nested response and label null.
 */
data class EventMetadata(
    val type: String,
    val title: String = "",
    val repeatingEvent: Boolean = false,
    val homeTeamId: Int? = null,
    val awayTeamId: Int? = null,
    val officialId: Int? = null,
    val homeTeamScore: Int? = null,
    val awayTeamScore: Int? = null,
    val homeTeamResult: String? = null,
    val awayTeamResult: String? = null,
    val official: UserResponse? = null,
    val homeTeam: TeamResponse? = null,
    val awayTeam: TeamResponse? = null,
    val label: String? = null,
    val prevGame1Label: String? = null,
    val prevGame2Label: String? = null
)
