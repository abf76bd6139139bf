/*
 * Creates a new chat thread for the view model's team and then posts the first message into it.
 * The value of mChatThreadType picks the repository call: TEAM and DIRECT_MESSAGE each send their
 * own create request. The other types, or a null type, throw and end in the generic error branch.
 * The new key is stored on the view model and loaded before posting. The post flow is then
 * collected so that its loading states drive loadingLive. If mDesiredPictureSize, mDensity or
 * mTeamId is null, the method returns quietly without creating anything.
 */
package app.chat2

import store.Resource
import com.fenrolin.mobile.client.R
import com.fenrolin.mobile.client.chat.ChatMessagesViewModel
import com.fenrolin.mobile.data.api.dto.CreateDirectMessageThreadRequest
import com.fenrolin.mobile.data.api.dto.CreateTeamThreadRequest
import com.fenrolin.mobile.data.api.dto.PostChatMessageRequest
import com.fenrolin.mobile.data.model.ChatThreadKey
import com.fenrolin.mobile.data.model.ChatThreadType
import kotlinx.coroutines.CancellationException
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
            val size = mDesiredPictureSize ?: return
            val page= mDensity ?: return
            val teamId = mTeamId ?: return
            threadKey = when (mChatThreadType) {
                ChatThreadType.SITE_ANNOUNCEMENT,
                ChatThreadType.COACH_NOTE,
                ChatThreadType.STAFF_DIRECT_MESSAGE, null -> throw IllegalStateException(
                    "Unsupported chat thread type $mChatThreadType"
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
                        CreateDirectMessageThreadRequest(teamId, page, size, mIds)
                    )
                }
            }
            // A null key from the repository ends the method here, with no post and no error
            // message shown.
            threadKey ?: return

            mChatThreadKey = threadKey
            loadChatThread(threadKey)
            // Publishes the loading state only when it actually changes
            val loading = AtomicBoolean(false)
            chatRepository.postChatMessage(threadKey, request)
                .handleErrors()
                .onEach {
                    val isLoading = it is Resource.Loading
                    // compareAndSet succeeds only when the flag flips, so repeated Loading
                    // emissions post true just once; for example, Loading, Loading, Success posts
                    // true and then false.
                    if (loading.compareAndSet(!isLoading, isLoading)) {
                        loadingLive.postValue(isLoading)
                    }
                }
                .filter { it !is Resource.Loading }
                .collect()
        } catch (ex: CancellationException) {
            // Cancellation is rethrown so the coroutine still stops; without this, the Exception
            // branch below would catch it and show an error.
            throw ex
        } catch (ex: Exception) {
            Logger.d(ex)
            dispatchUIAction(
                ErrorMessageResId(
                    R.string.error_content_create_thread_failed
                )
            )
        }
    }
}
