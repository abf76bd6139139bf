/*
 * Looks up a team by league and team id, shows its name as the toolbar title, then asks the UI to
 * rebuild the custom toolbar.
 */
package app.chat2

import app.editevent.messages.SetupCustomToolbar
import com.fenrolin.mobile.client.chat.ChatMessagesViewModel
import com.fenrolin.mobile.data.model.TeamKey
import kotlinx.coroutines.CoroutineScope

internal class TeamNameToolbarUpdater(private val leagueId: Int, private val teamId: Int, private val viewModel: ChatMessagesViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val team = viewModel.teamRepository.getTeam(TeamKey(leagueId, teamId))
        // An unknown team sets a null title, and the toolbar is still rebuilt.
        viewModel.mToolbarTitle.value = team?.teamName
        viewModel.dispatchUIAction(SetupCustomToolbar(viewModel.toolbarSettings))
    }
}
