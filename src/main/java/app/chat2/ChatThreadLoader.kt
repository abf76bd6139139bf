package app.chat2

import com.fenrolin.mobile.client.chat.ChatMessagesViewModel
import com.fenrolin.mobile.data.model.ChatThreadKey
import com.fenrolin.mobile.data.model.HydratedChatThread
import e8.FetchSource
import e8.Resource
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

/**
 * Applies one chat thread [response]. A Success is handed to the thread state. The first one also
 * scrolls to the end, refreshes the thread and marks the unread count as read. Only a Success from
 * the fetcher sets [ChatMessagesViewModel.hasMoreLive]. Every Success clears the loading state.
 * When [dispatcher] is given, the response is applied in that context.
 */
internal suspend fun ChatMessagesViewModel.loadChatThread(
    response: Resource<HydratedChatThread>,
    threadKey: ChatThreadKey,
    dispatcher: CoroutineContext? = null,
) {
    if (dispatcher != null) {
        withContext(dispatcher) { applyChatThreadResponse(response, threadKey) }
    } else {
        applyChatThreadResponse(response, threadKey)
    }
}

private suspend fun ChatMessagesViewModel.applyChatThreadResponse(
    response: Resource<HydratedChatThread>,
    threadKey: ChatThreadKey,
) {
    // Any non-Success response is dropped here, so the loading flag and hasMoreLive keep their
    // values.
    val success = response as? Resource.Success<HydratedChatThread> ?: return
    refreshEvents.value = success.data
    // compareAndSet runs the first-load steps only once per view model, even if two responses
    // arrive together.
    if (firstLoad.compareAndSet(true, false)) {
        dispatchUIAction(ScrollMessagesToEnd())
        chatRepository.refreshThread(threadKey)
        unreadCount?.let { userDataRepository.markUnreadRead(it) }
    }
    // A cached Success never sets hasMoreLive; only a fetcher Success does.
    if (success.source == FetchSource.Fetcher) {
        hasMoreLive.value = true
    }
    loadingLive.value = false
}
