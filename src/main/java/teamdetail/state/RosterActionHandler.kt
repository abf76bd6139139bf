/*
 * Turns a roster selection into navigation: the view model dispatches a navigate action to the
 * roster detail screen for the chosen user and the view model's program key.
 */
package teamdetail.state

import app.di.NavActionShowRosterDetails
import app.main.NavigateAction
import com.fenrolin.mobile.client.main.teamdetails.TeamDetailViewModel
import com.fenrolin.mobile.data.entity.RosterUser

/**
 *  Roster Action Handler
 *
 *  Responsible for forwarding user selection from the roster to the view model
 */
class RosterActionHandler(val viewModel: TeamDetailViewModel) : RosterUserSelectionListener {
    override fun onRosterUserSelected(user: RosterUser, actionType: Int) {
        // Action types 1 and 2 build identical navigation actions; any other value matches no
        // branch, so nothing is dispatched.
        when (actionType) {
            1 -> {
                viewModel.dispatchUIActions(
                    NavigateAction(
                        NavActionShowRosterDetails(
                            user,
                            viewModel.programKey
                        )
                    )
                )
            }
            2 -> {
                viewModel.dispatchUIActions(
                    NavigateAction(
                        NavActionShowRosterDetails(
                            user,
                            viewModel.programKey
                        )
                    )
                )
            }
        }

    }
}
