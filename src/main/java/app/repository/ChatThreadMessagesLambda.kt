/*
 * Clears every stored chat record: invoke switches into the repository's scope context, then the
 * nested Collect calls clearAllChatData on the chat DAO.
 */
package app.repository

import kotlinx.coroutines.withContext

class ChatThreadMessagesLambda(
    private val repository: ChatRepositoryImpl
) {
    suspend fun invoke() = withContext(repository.scope) {
        Collect(repository)()
    }

    class Collect(
        private val repository: ChatRepositoryImpl
    ) {
        suspend operator fun invoke() {
            repository.chatDao.clearAllChatData()
        }
    }
}
