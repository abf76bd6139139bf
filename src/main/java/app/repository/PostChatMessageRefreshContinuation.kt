/*
 * Saves a posted message with ChatMessageCacheSaver in the repository's scope context, then calls
 * deleteChatThread for the same key once the save returns.
 */
package app.repository

import com.fenrolin.mobile.data.api.response.ChatMessageResponse
import com.fenrolin.mobile.data.model.ChatThreadKey
import kotlinx.coroutines.withContext

internal suspend fun ChatRepositoryImpl.postChatMessageRefreshContinuation(response: ChatMessageResponse, key: ChatThreadKey) {
    withContext(scope) {
        ChatMessageCacheSaver(response, key, this@postChatMessageRefreshContinuation)()
    }
    deleteChatThread(key)
}
