/*
 * Replaces the cached chat threads with those in a response, storing each thread in turn.
 */
package app.repository

import androidx.room.withTransaction
import com.fenrolin.mobile.data.api.response.ChatThreadCollectionResponse
import kotlinx.coroutines.withContext

/**
 * Replaces cached chat threads with the provided response contents.
 */
internal suspend fun ChatRepositoryImpl.storeChatThreadCollection(
    response: ChatThreadCollectionResponse
) = withContext(scope) {
    // Room rolls back the whole block if any store throws, so the delete is undone too.
    db.withTransaction {
        chatDao.deleteAllChatThreads()
        response.threads.forEach { thread ->
            storeChatThread(thread)
        }
    }
}
