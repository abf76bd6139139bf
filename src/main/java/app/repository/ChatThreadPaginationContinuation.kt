/*
 * Saves one page of chat threads from the server into the local database.
 */
package app.repository

import androidx.room.withTransaction
import com.fenrolin.mobile.data.api.response.ChatThreadCollectionResponse
import kotlinx.coroutines.withContext

suspend fun ChatRepositoryImpl.chatThreadPaginationContinuation(
    response: ChatThreadCollectionResponse,
    isResetting: Boolean,
) {
    withContext(scope) {
        // Running the optional delete and the inserts in one transaction keeps a reset and its new
        // page atomic.
        db.withTransaction {
            if (isResetting) {
                chatDao.deleteAllChatThreads()
            }
            response.threads.forEach { storeChatThread(it) }
        }
    }
}
