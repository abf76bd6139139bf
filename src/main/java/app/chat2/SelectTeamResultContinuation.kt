/*
 * Publishes the selected team with its users when the resource succeeded; any other state leaves
 * the view model untouched and yields null.
 */
package app.chat2

import com.fenrolin.mobile.client.chat.CreateChatViewModel
import com.fenrolin.mobile.data.entity.Team
import com.fenrolin.mobile.data.entity.User
import resource.Resource

internal fun selectTeamResult(resVal: Resource<List<User>>, viewModel: CreateChatViewModel, team: Team): Unit? {
    // A null return makes selectTeam call this again outside the switched context, where it again
    // does nothing.
    return when (resVal) {
        is Resource.Success -> {
            viewModel.teamWithUsers.value = Pair(team, resVal.data)
            Unit
        }
        else -> null
    }
}
