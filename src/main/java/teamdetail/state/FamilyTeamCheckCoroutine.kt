/*
 * Decides whether the given team belongs to the family. On a successful roster result, it flattens
 * every member's teams and looks for an exact key match. It writes the answer into the view
 * model's refreshing flag; any other result leaves that flag untouched.
 */
package teamdetail.state

import store.Resource
import logging.Logger
import com.fenrolin.mobile.client.main.teamdetails.TeamDetailViewModel
import com.fenrolin.mobile.data.model.HydratedUser
import com.fenrolin.mobile.data.model.TeamKey

fun familyTeamCheck(
    rosters: Resource<out List<HydratedUser>>,
    viewModel: TeamDetailViewModel,
    teamKey: TeamKey
) {
    if (rosters is Resource.Success) {
        val familyTeams = rosters.data.flatMap {
            it.teams.orEmpty()
        }.distinctBy {
            it.teamKey.teamId
        }
        val userTeam = familyTeams.find {
            it.teamKey == teamKey
        }
        Logger.log("FAMILY : family teams $familyTeams")
        Logger.log("FAMILY : team $userTeam")
        viewModel._refreshing.value = userTeam != null
    }
}
