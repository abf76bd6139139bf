/*
 * Returns the thread's team name, or null when the thread has no team key or no team is found for
 * it.
 */
package app.chat2

import com.fenrolin.mobile.client.chat.ChatViewModel
import com.fenrolin.mobile.data.model.HydratedChatThread

internal suspend fun chatThreadTeamName(viewModel: ChatViewModel, thread: HydratedChatThread): String? {
    return thread.team?.teamKey?.run { viewModel.teamRepo.getTeam(this)?.teamName }
}
