package com.fenrolin.mobile.client.chat

import com.fenrolin.mobile.client.chat.ChatMessagesFragment.Params
import com.fenrolin.mobile.data.model.ChatThreadKey
import com.fenrolin.mobile.data.model.ChatThreadType
import com.fenrolin.mobile.data.model.TeamKey
import kotlinx.coroutines.CoroutineScope

/**
 * Finds the thread the screen was opened for and loads it. A team or direct thread that does not
 * exist yet loads nothing; the first message sent creates it.
 */
class SetDataContinuation(
    private val params: Params,
    private val viewModel: ChatMessagesViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val key = when (params) {
            is Params.AppFeed -> ChatThreadKey(params.siteId, params.threadId)
            is Params.TeamParams -> viewModel.chatRepository.getTeamChatThreadKey(TeamKey(params.siteId, params.teamId))
            is Params.DirectParams -> {
                viewModel.mIds = params.userIds
                viewModel.chatRepository.createThreadOfType(ArrayList(params.userIds), ChatThreadType.DIRECT_MESSAGE)
            }
        } ?: return
        viewModel.mChatThreadKey = key
        viewModel.loadChatThread(key)
    }
}
