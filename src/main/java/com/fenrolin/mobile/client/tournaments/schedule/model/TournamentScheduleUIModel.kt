/*
 * Schedule rows share an id and an optional date through a sealed parent, so code handling a list
 * of them can match every variant exhaustively with when.
 */
package com.fenrolin.mobile.client.tournaments.schedule.model

import com.fenrolin.mobile.data.entity.Team
import com.fenrolin.mobile.data.model.HydratedLocation
import java.time.LocalDate

sealed class TournamentScheduleUIModel(
  open val id: String,
  open val date: LocalDate?,
) {

  /**
   * It has the same fields as the header below, and being a separate type lets a when tell a title
   * row from a header row.
   */
  data class TournamentScheduleHeaderTitleUIModel(
    override val id: String,
    override val date: LocalDate?,
    val title: String
  ) : TournamentScheduleUIModel(id, date)

  data class TournamentScheduleHeaderUIModel(
    override val id: String,
    override val date: LocalDate?,
    val title: String
  ) : TournamentScheduleUIModel(id, date)

  /**
   * Teams may be null, so name and avatar strings sit alongside them; scores stay strings, and
   * isFamilyTeam defaults to false.
   */
  data class TournamentScheduleItemUIModel(
    override val id: String,
    override val date: LocalDate?,
    val scheduleType: String,
    val type: String,
    val state: String,
    val homeTeam: Team?,
    val homeTeamName: String,
    val homeTeamAvatar: String?,
    val homeTeamScore: String,
    val awayTeam: Team?,
    val awayTeamName: String,
    val awayTeamAvatar: String?,
    val awayTeamScore: String,
    val duration: String,
    val stateDate: String,
    val endDate: String,
    val locationName: String,
    val location: HydratedLocation?,
    val label: String,
    val isFamilyTeam: Boolean = false,
  ) : TournamentScheduleUIModel(id, date)
}
