/*
 * Handles a selected team and its family list. It shows the team name in the fragment's empty
 * view, then dispatches navigation to the recipients screen. The list is serialized to JSON with
 * Gson and passed as usersGson.
 */
package app.chat2

import com.google.gson.Gson
import com.fenrolin.mobile.client.chat.CreateChatFragment
import com.fenrolin.mobile.data.entity.Team
import app.main.NavigateAction

class TeamAndFamiliesObserver(
    private val fragment: CreateChatFragment
) : (Pair<Team, List<*>>) -> Unit {
    override fun invoke(teamAndFamilies: Pair<Team, List<*>>) {
        val team = teamAndFamilies.first
        val families = teamAndFamilies.second
        fragment.binding.emptyView.text = team.teamName
        fragment.viewModel.dispatchUIAction(
            NavigateAction(
                ChatToRecipientsAction(
                    team,
                        Gson().toJson(families)
                )
            )
        )
    }
}
