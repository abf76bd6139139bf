package app.eventdetails

import app.di.ActionToChatMessages
import app.main.NavigateAction
import com.fenrolin.mobile.client.chat.ChatMessagesFragment
import com.fenrolin.mobile.client.eventdetails.EventDetailsViewModel
import com.fenrolin.mobile.data.model.ProgramKey
import com.fenrolin.mobile.data.api.dto.CreateTeamThreadRequest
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
        // The team's thread is found or created (and stored) first, as team details' chat does, so the chat screen finds it and
        // loads its messages; chatType is the team's site id, as handleTeamChat passes it.
        try { viewModel.chatRepo.createTeamThread(chatType, CreateTeamThreadRequest(teamKey.teamId, "team", chatType, programKey.programId)) } catch (e: Exception) { viewModel.handleApiException(e) }
        viewModel.dispatchUIAction(NavigateAction(ActionToChatMessages(ChatMessagesFragment.Params.TeamParams(teamKey.teamId, chatType, programKey.programId))))
    }
}
