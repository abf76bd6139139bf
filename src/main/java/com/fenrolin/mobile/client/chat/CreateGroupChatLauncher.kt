/*
 * Opens a direct chat with the recipients currently selected in this view model: it builds
 * direct-chat navigation params from the selected user IDs and the team and program keys, then
 * dispatches them as one UI action.
 */
package com.fenrolin.mobile.client.chat

import com.fenrolin.mobile.data.model.ProgramKey
import com.fenrolin.mobile.data.model.TeamKey
import com.fenrolin.mobile.data.model.UserKey
import app.main.NavigateAction
import app.di.ActionToChatMessages

fun CreateChatRecipientViewModel.createGroupChatLauncher(
    teamKey: TeamKey,
    programKey: ProgramKey,siteId: Int) {

    val navigateAction =
        NavigateAction(
            ActionToChatMessages(
                ChatMessagesFragment.Params.DirectParams(
                    userIds = recipientSource.getSelectedUserIds()
                        .map { userId ->
                            UserKey(
                                siteId = siteId,
                                userId = userId.toInt()
                            )
                        }
                        .map { it.userId },
                    teamId = teamKey.teamId,
                    siteId = teamKey.siteId,
                    programId = programKey.programId
                )
            )
        )
    dispatchUIAction(
        navigateAction
    )
}
