/*
 * Streams one thread's chat messages from the repository and rebuilds the announcement state from
 * each data emission. Emissions that are not StoreResponse.Data are ignored. Each data emission
 * can mark a position read and replace the title and contents from the first message.
 */
package app.announcement

import com.fenrolin.mobile.client.chat.announcement.AnnouncementDetailsViewModel
import com.fenrolin.mobile.data.model.ChatMessageWithSender
import com.fenrolin.mobile.data.model.ChatThreadKey
import com.dropbox.android.external.store4.StoreRequest
import com.dropbox.android.external.store4.StoreResponse
import com.fenrolin.mobile.data.entity.ChatMessage
import kotlinx.coroutines.CoroutineScope
import store.Resource
import kotlinx.coroutines.flow.update

class ChatMessagesLoader(
    private val viewModel: AnnouncementDetailsViewModel,
    private val threadKey: ChatThreadKey,
    private val position: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // Requesting cached data with refresh means the collect block can run more than once:
            // first for cached data, then for fetched data.
            viewModel.chatRepository.observeChatMessages().stream(StoreRequest.cached(threadKey, refresh = true))
                .collect { chatMessages ->
                    (chatMessages as? StoreResponse.Data<*>)?.let {
                        when (val messages = it.value as List<ChatMessage>) {
                            else -> {
                                // A position of -1 skips marking; any other value is marked again
                                // on every data emission.
                                if (position != -1) {
                                    viewModel.userDataRepository.markRead(position)
                                }
                                // An empty list leaves the current state untouched.
                                messages.firstOrNull()?.let { message ->
                                    // Keep the current sender, replace title and contents
                                    viewModel.mutableState.update {
                                        AnnouncementDetailsContent(
                                            message.title,
                                            it.sender,
                                            message.chatMessageContents
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
        } catch (e: Exception) {
            // Exceptions thrown while collecting end the stream and are passed to the view model.
            viewModel.handleApiException(e)
        }
    }
}
