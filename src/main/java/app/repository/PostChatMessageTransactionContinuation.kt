/*
 * Wraps postChatMessageRefreshContinuation in db.withTransaction, so saving the posted message and
 * the following deleteChatThread call run inside that transaction block.
 */
package app.repository

import com.fenrolin.mobile.data.api.response.ChatMessageResponse
import com.fenrolin.mobile.data.model.ChatThreadKey
import androidx.room.withTransaction

internal suspend fun ChatRepositoryImpl.postChatMessageTransactionContinuation(response: ChatMessageResponse, key: ChatThreadKey) {
    db.withTransaction {
        postChatMessageRefreshContinuation(response, key)
    }
}
