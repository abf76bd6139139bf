/*
 * Replaces all stored chat threads with those in a server response, running on the repository's
 * scope context.
 */
package app.repository

import androidx.room.withTransaction
import com.fenrolin.mobile.data.api.response.ChatThreadCollectionResponse
import kotlinx.coroutines.withContext

private suspend fun ChatThreadsSyncLambda(
    chatRepositoryImpl: ChatRepositoryImpl,
    chatThreadCollectionResponse: ChatThreadCollectionResponse
) = withContext(chatRepositoryImpl.scope) {
    // If storing any thread throws, the transaction rolls back, so the delete is undone too.
    chatRepositoryImpl.db.withTransaction {
        chatRepositoryImpl.chatDao.deleteAllChatThreads()

        chatThreadCollectionResponse.threads.forEach { chatThreadCollectionNodesChatThreadsResponse ->
            storeChatThread(chatThreadCollectionNodesChatThreadsResponse, chatRepositoryImpl)
        }
    }
}
