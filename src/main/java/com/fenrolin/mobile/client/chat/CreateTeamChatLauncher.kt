/*
 * Opens a team's chat: it first fetches the team's chat thread key from the chat repository, then
 * dispatches a refresh followed by navigation to that team's chat messages.
 */
package com.fenrolin.mobile.client.chat

import app.editevent.messages.RefreshAction
import com.fenrolin.mobile.data.model.ProgramKey
import com.fenrolin.mobile.data.model.TeamKey
import app.main.NavigateAction
import app.di.ActionToChatMessages

suspend fun CreateChatRecipientViewModel.createTeamChatLauncher(
    teamKey: TeamKey,
    programKey : ProgramKey
) {
    val chatThreadKey = chatRepo.getTeamChatThreadKey(teamKey)
    val navigateAction =
        NavigateAction(
            ActionToChatMessages(ChatMessagesFragment.Params.TeamParams(teamKey.teamId,teamKey.siteId,programKey.programId))
        )

    dispatchUIActions(
        RefreshAction,
        navigateAction,
    )
}
