/*
 * Replaces a thread's cached messages: deletes the stored rows for the key, then runs a
 * ChatThreadCacheSaver on the response in the repository's scope context.
 */
package app.repository

import com.fenrolin.mobile.data.api.response.ChatThreadMessagesResponse
import com.fenrolin.mobile.data.model.ChatThreadKey
import kotlinx.coroutines.withContext

internal suspend fun ChatRepositoryImpl.chatThreadCacheContinuation(response: ChatThreadMessagesResponse, key: ChatThreadKey) {
    chatDao.deleteMessagesForThread(key)

    withContext(scope) {
        ChatThreadCacheSaver(response, key, this@chatThreadCacheContinuation)()
    }
}
