/*
 * Switches to the repository's scope context and passes a posted chat message to
 * postChatMessageTransactionContinuation to be cached inside a transaction.
 */
package app.repository

import com.fenrolin.mobile.data.api.response.ChatMessageResponse
import com.fenrolin.mobile.data.model.ChatThreadKey
import kotlinx.coroutines.withContext

internal suspend fun ChatRepositoryImpl.postChatMessageContinuation(message: ChatMessageResponse, key: ChatThreadKey) {
    withContext(scope) {
        postChatMessageTransactionContinuation(message, key)
    }
}
