package app.chat2

import app.main.ChatTitleAction
import com.fenrolin.mobile.client.chat.ChatMessagesViewModel
import com.fenrolin.mobile.data.model.ChatThreadKey
import com.fenrolin.mobile.data.model.threadName
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

/**
 * Observes the chat thread for the given key. Each thread fills in the team, site and program ids
 * that are still unset, publishes the thread and its title, then connects the chat socket.
 */
internal suspend fun ChatMessagesViewModel.collectChatThread(threadKey: ChatThreadKey) {
    // collect() suspends until the flow completes or this coroutine is cancelled.
    chatRepository.observeThread(threadKey)
        .onEach { thread ->
            if (teamId == null) {
                teamId = thread.team?.teamKey?.teamId
            }
            if (siteId == null) {
                siteId = thread.baseChatThread.siteId
            }
            if (programId == null) {
                programId = thread.team?.programKey?.programId
            }
            hydratedThreadLive.value = thread
            pendingTitle = thread.threadName()
            dispatchUIAction(ChatTitleAction(thread.threadName()))
            // Runs on every emission, not only the first.
            connectChatSocket()
        }
        .collect()
}
