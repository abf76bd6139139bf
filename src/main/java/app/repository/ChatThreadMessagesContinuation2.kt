/*
 * Switches to the repository's scope context and hands the fetched thread page to
 * chatThreadPagingContinuation, which records paging and caches the messages.
 */
package app.repository

import com.fenrolin.mobile.data.api.response.ChatThreadMessagesResponse
import com.fenrolin.mobile.data.model.ChatThreadKey
import kotlinx.coroutines.withContext

internal suspend fun ChatRepositoryImpl.chatThreadMessagesContinuation2(key: ChatThreadKey, response: ChatThreadMessagesResponse) {
    withContext(scope) {
        chatThreadPagingContinuation(response, key)
    }
}
