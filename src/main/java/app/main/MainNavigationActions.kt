package app.main

import app.drawer.RosterSelectionListener
import app.drawer.TeamsFragment2
import app.di.ActionShowTeamDetails
import app.di.NavActionShowSiteDetails
import app.di.NavActionShowUserDetails
import com.fenrolin.mobile.client.main.MainViewModel
import com.fenrolin.mobile.data.model.UserKey

/**
 * Forwards roster selections to the view model; every selection dispatches defaultAction first,
 * then the matching navigation action.
 */
class MainNavigationActions(
    private val viewModel: MainViewModel
) : RosterSelectionListener {

    override fun onSiteSelected(
        siteId: Int,
        siteName: String
    ) {
        viewModel.dispatchUIActions(
            defaultAction,
            NavigateAction(NavActionShowSiteDetails(siteId, siteName))
        )
    }

    override fun onPlayersSelected(
        firstUserAvatarUrl: String,
        firstUserFullname: String,
        userKeys: List<UserKey>
    ) {
        viewModel.dispatchUIActions(
            defaultAction,
            NavigateAction(
                NavActionShowUserDetails(
                    userKeys.toTypedArray(),
                    firstUserAvatarUrl,
                    firstUserFullname
                )
            )
        )
    }

    override fun onTeamSelected(team: TeamsFragment2.DisplayTeam) {
        viewModel.dispatchUIActions(
            defaultAction,
            NavigateAction(
                ActionShowTeamDetails(
                    team.team.teamKey,
                    team.team,
                    team.programs
                )
            )
        )
    }
}
