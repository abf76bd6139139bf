package com.fenrolin.mobile.data.api.dto

/**
 * Request body for editing an existing score.
 * All fields are nullable.
 */
data class EditScoreRequest(
    val forfeitWinner: Int? = null,
    val homeTeamScore: Int? = null,
    val awayTeamScore: Int? = null
)
