/*
 * Stores the response's next and last page for the thread key, then replaces the cached messages
 * inside a Room transaction.
 */
package app.repository

import com.fenrolin.mobile.data.api.response.ChatThreadMessagesResponse
import com.fenrolin.mobile.data.model.ChatThreadKey
import androidx.room.withTransaction

internal suspend fun ChatRepositoryImpl.chatThreadPagingContinuation(response: ChatThreadMessagesResponse, key: ChatThreadKey) {
    // This assignment runs before the transaction starts, so the page info is set even if the
    // database work fails.
    messagePageInfo[key] = ChatRepositoryImpl.ChatPageInfo(response.nextPage, response.lastPage)

    db.withTransaction {
        chatThreadCacheContinuation(response, key)
    }
}
