package app.tournaments.brackets

import app.tournament.schedule.ScheduleUiMapper
import com.fenrolin.mobile.data.model.ProgramTeam

/** The text shown beside a bracket team: its score, W or L, or "-" (as the tournament schedule shows it). */
class NotificationStore {

    fun getTeamAcronymOrDummy(team: ProgramTeam?): String = ScheduleUiMapper.scoreText(team)
}
