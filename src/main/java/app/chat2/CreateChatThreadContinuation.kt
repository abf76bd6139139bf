package app.chat2

import com.dropbox.android.external.store4.StoreResponse
import com.fenrolin.mobile.client.R
import com.fenrolin.mobile.client.chat.ChatMessagesViewModel
import com.fenrolin.mobile.data.api.dto.CreateDirectMessageThreadRequest
import com.fenrolin.mobile.data.api.dto.CreateTeamThreadRequest
import com.fenrolin.mobile.data.api.dto.PostChatMessageRequest
import com.fenrolin.mobile.data.model.ChatThreadKey
import com.fenrolin.mobile.data.model.ChatThreadType
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onEach
import logging.Logger
import app.editevent.messages.ErrorMessageResId
import java.util.concurrent.atomic.AtomicBoolean

internal object CreateChatThreadContinuation {
    suspend fun ChatMessagesViewModel.createChatThread(request: PostChatMessageRequest) {
        try {
            val threadKey: ChatThreadKey?
            val size = pageSize ?: return
            val page= pageOffset ?: return
            val teamId = selectedTeamId ?: return
            // Only TEAM and DIRECT_MESSAGE create a thread. The other types throw, and the catch
            // below reports that as a create-thread failure.
            threadKey = when (chatThreadType) {
                ChatThreadType.SITE_ANNOUNCEMENT,
                ChatThreadType.COACH_NOTE,
                ChatThreadType.STAFF_DIRECT_MESSAGE -> throw IllegalStateException(
                    "Unsupported chat thread type ${ChatThreadType::class.java}"
                )
                ChatThreadType.TEAM -> {
                    chatRepository.createTeamThread(
                        page,
                        CreateTeamThreadRequest(teamId, "team", page, size)
                    )
                }
                ChatThreadType.DIRECT_MESSAGE -> {
                    chatRepository.createDirectMessageThread(
                        page,
                        CreateDirectMessageThreadRequest(teamId, page, size, userIds)
                    )
                }
            }
            // A null key returns without posting the message or showing an error.
            threadKey ?: return

            // The new thread's messages are loaded before the first message is posted to it.
            loadThreadMessages(threadKey)
            // Publishes the loading state only when it actually changes
            val loading = AtomicBoolean(false)
            chatRepository.postChatMessage(threadKey, request)
                .handleErrors()
                .onEach {
                    val isLoading = it is StoreResponse.Loading
                    // Same change-only loading update as in sendChatMessage.
                    if (loading.compareAndSet(!isLoading, isLoading)) {
                        loadingLive.k(isLoading)
                    }
                }
                .filter { it !is StoreResponse.Loading }
                .collect()
        } catch (ex: Exception) {
            // Any failure, including posting the message, is logged and shown as a create-thread
            // failure.
            Logger.d(ex)
            dispatchUIAction(
                ErrorMessageResId(
                    R.string.error_content_create_thread_failed
                )
            )
        }
    }
}
