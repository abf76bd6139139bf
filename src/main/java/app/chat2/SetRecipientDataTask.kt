/*
 * Loads the chat feed for a team, then waits for threadSource to emit once. loading gets true
 * before the work and false on both success and failure.
 */
package app.chat2

import app.editevent.messages.ErrorMessageResId
import com.fenrolin.mobile.client.R
import com.fenrolin.mobile.client.chat.CreateChatRecipientViewModel
import com.fenrolin.mobile.data.entity.Team
import kotlinx.coroutines.flow.first

internal suspend fun CreateChatRecipientViewModel.setRecipientDataTask(
    viewModel: CreateChatRecipientViewModel,
    team: Team
) {
    viewModel.loading.j(true)
    try {
        viewModel.chatRepository.loadChatFeed(
            team.teamKey.teamId,
            team.siteId
        )
        viewModel.threadSource.first()
        viewModel.loading.j(false)
    } catch (e: Exception) {
        viewModel.dispatchUIAction(ErrorMessageResId(R.string.error_content_create_thread_failed))
        viewModel.loading.j(false)
    }
}
