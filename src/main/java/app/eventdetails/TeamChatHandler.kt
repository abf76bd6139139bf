/*
 * Opens a team's chat by navigating to its existing thread when one exists and navigation is
 * accepted. Otherwise it creates the thread in the view model scope.
 */
package app.eventdetails

import androidx.lifecycle.viewModelScope
import com.fenrolin.mobile.client.chat.ChatMessagesFragment
import com.fenrolin.mobile.client.eventdetails.EventDetailsViewModel
import com.fenrolin.mobile.data.entity.Team
import kotlinx.coroutines.launch
import app.di.ActionToChatMessages
import app.main.NavigateAction

suspend fun EventDetailsViewModel.handleTeamChat(team: Team?) {
    team ?: return
    if (chatRepo.getTeamChatThreadKey(team.teamKey) != null) {
        // A null dispatch result falls through to thread creation even though a key exists.
        if (dispatchUIAction(NavigateAction(
                        ActionToChatMessages(ChatMessagesFragment.Params.TeamParams(
                                teamId = team.teamKey.teamId,
                                siteId = team.siteId,
                                programId = team.programKey.programId))
                )) != null) {
            return@handleTeamChat
        }
    }
    // Creation is launched rather than awaited, so this function returns before the thread exists.
    viewModelScope.launch {
        CreateTeamChatThreadAction(
                team.teamKey,
                team.siteId,
                team.programKey,
                this@handleTeamChat)
                .invoke()
    }
}
