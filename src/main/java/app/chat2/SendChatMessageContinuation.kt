/*
 * Posts a message to an existing chat thread, tracking the loading state and analytics. The post
 * flow goes through handleErrors with a ChatErrorHandler. For message errors, that handler shows
 * an error message and returns true; for exception errors it returns false. Loading changes are
 * posted to loadingLive once per change, and each Success emission records an analytics action.
 * Exceptions raised while collecting are passed to handleApiException.
 */
package app.chat2

import store.Resource
import com.fenrolin.mobile.client.AnalyticsTracker
import com.fenrolin.mobile.client.R
import com.fenrolin.mobile.client.chat.ChatMessagesViewModel
import com.fenrolin.mobile.data.api.dto.PostChatMessageRequest
import com.fenrolin.mobile.data.model.ChatThreadKey
import app.di.EmptyEventSingletonI
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onEach
import app.editevent.messages.ErrorMessageResId
import java.util.concurrent.atomic.AtomicBoolean

internal object SendChatMessageContinuation {
    suspend fun ChatMessagesViewModel.sendChatMessage(
        chatThreadKey: ChatThreadKey,
        request: PostChatMessageRequest
    ) {
        firstLoad.set(true)
        try {
            // Publishes the loading state only when it actually changes
            val loading = AtomicBoolean(false)
            chatRepository.postChatMessage(chatThreadKey, request)
                .handleErrors(ChatErrorHandler(this))
                .onEach {
                    val isLoading = it is Resource.Loading
                    if (loading.compareAndSet(!isLoading, isLoading)) {
                        loadingLive.postValue(isLoading)
                    }
                }
                .filter { it !is Resource.Loading }
                .onEach {
                    // Only successes are tracked; non-loading errors that reach this step are
                    // ignored.
                    if (it is Resource.Success<*>) {
                        AnalyticsTracker.trackAction(EmptyEventSingletonI.INSTANCE)
                    }
                }
                .collect()
        } catch (ex: Exception) {
            handleApiException(ex)
        }
    }

    class ChatErrorHandler(
        private val model: ChatMessagesViewModel
    ) : (Resource.Error) -> Boolean {
        override fun invoke(error: Resource.Error): Boolean {
            return when (error) {
                is Resource.Error.Message -> {
                    // Forbidden is detected only by the text "403" appearing anywhere in the
                    // message. For example, a message "HTTP 403" shows chat_disabled, and any
                    // other message shows the generic send failure.
                    val isForbidden = error.message.contains("403") == true
                    model.dispatchUIAction(
                        ErrorMessageResId(
                            if (isForbidden)
                                R.string.chat_disabled
                            else
                                R.string.error_content_send_message_failed
                        )
                    )
                    true
                }
                is Resource.Error.Exception -> false
            }
        }
    }
}
