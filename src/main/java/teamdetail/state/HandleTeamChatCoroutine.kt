/*
 * Opens a team's chat, first creating the thread when the repository has no thread key. The thread
 * is created under the team's site, with the team id as context and the program id attached.
 */
package teamdetail.state

import com.fenrolin.mobile.client.main.teamdetails.TeamDetailViewModel
import com.fenrolin.mobile.data.api.dto.CreateTeamThreadRequest
import com.fenrolin.mobile.data.entity.Team

suspend fun handleTeamChat(viewModel: TeamDetailViewModel, team: Team) {
    val threadKey = viewModel.chatRepository.getTeamChatThreadKey(team.teamKey)
    if (threadKey != null) {
        viewModel.openChat(team)
        return
    }
    val teamKey = team.teamKey
    val request = CreateTeamThreadRequest(
        contextId = teamKey.teamId,
        contextType = "team",
        siteId = team.siteId,
        programId = team.programKey.programId
    )
    // openChat runs only after creation returns; an exception from either call goes to
    // handleApiException instead of propagating.
    try {
        viewModel.chatRepository.createTeamThread(team.siteId, request)
        viewModel.openChat(team)
    } catch (e: Exception) {
        viewModel.handleApiException(e)
    }
}
