/*
 * Display data for one bracket game: each side's name, optional avatar and score as text, plus the
 * next round's game id and labels of the two feeding games.
 */
package com.fenrolin.mobile.client.tournaments.brackets.model

import com.fenrolin.mobile.data.entity.Team

data class TournamentBracketItemUIModel(
    val id: String,
    val gameId: Int,
    val homeTeamName: String,
    val homeTeamAvatar: String?,
    val homeTeamScore: String,
    val awayTeam: Team?,
    val awayTeamName: String,
    val awayTeamAvatar: String?,
    val awayTeamScore: String,
    val locationName: String,
    val label: String,
    val nextRoundGameId: Int?,
    val prevRoundGame1Label: String?,
    val prevRoundGame2Label: String?,
    val round: Int,
    val status: String,
    val type: String,
    val isFamilyTeam: Boolean
)
