/*
 * Stores a received chat message and then deletes its chat thread, both in one Room transaction.
 * invoke enters the repository's scope context. SaveInTransaction opens the transaction, and
 * SaveMessage runs SaveChatMessageLambda and then deleteChatThread with the same key.
 */
package app.repository

import androidx.room.withTransaction
import com.fenrolin.mobile.data.api.response.ChatMessageResponse
import com.fenrolin.mobile.data.model.ChatThreadKey
import kotlinx.coroutines.withContext

class PostIxvaLiaLambda(
    private val repository: ChatRepositoryImpl,
    private val threadKey: ChatThreadKey,
) {
    suspend fun invoke(response: ChatMessageResponse) = withContext(repository.scope) {
        SaveInTransaction(response, threadKey, repository)()
    }

    class SaveInTransaction(
        private val response: ChatMessageResponse,
        private val threadKey: ChatThreadKey,
        private val repository: ChatRepositoryImpl
    ) {

        /**
         * If the insert or the delete throws, Room rolls back both steps and the exception
         * propagates to the caller.
         */
        suspend operator fun invoke() = repository.db.withTransaction {
            SaveMessage(
                response = response,
                threadKey = threadKey,
                repository = repository
            )()
        }

        class SaveMessage(
            private val response: ChatMessageResponse,
            private val threadKey: ChatThreadKey,
            private val repository: ChatRepositoryImpl
        ) {
            suspend operator fun invoke() {
                withContext(repository.scope) {
                    SaveChatMessageLambda(response, threadKey, repository)()
                }

                // Runs only after the insert, since withContext suspends until
                // SaveChatMessageLambda returns.
                repository.deleteChatThread(threadKey)
            }
        }
    }
}
