package app.eventdetails

import app.di.ActionToChatMessages
import app.main.NavigateAction
import com.fenrolin.mobile.client.chat.ChatMessagesFragment
import com.fenrolin.mobile.client.eventdetails.EventDetailsViewModel
import com.fenrolin.mobile.data.model.ProgramKey
import com.fenrolin.mobile.data.model.TeamKey

class CreateTeamChatThreadAction(
    private val teamKey: TeamKey,
    private val chatType: Int,
    private val programKey: ProgramKey,
    private val viewModel: EventDetailsViewModel,
) {

    /**
     * Only teamId and programId go into the params, so other fields of the keys never reach the
     * chat screen.
     */
    suspend operator fun invoke() {
        viewModel.dispatchUIAction(NavigateAction(ActionToChatMessages(ChatMessagesFragment.Params.TeamParams(teamKey.teamId, chatType, programKey.programId))))
    }
}
