/*
 * Clears stored chat threads by calling deleteAllChatThreads on the repository's chatDao.
 */
package app.repository

class ChatThreadLoader(
    private val repository: ChatRepositoryImpl
) {
    suspend fun load() {
        repository.chatDao.deleteAllChatThreads()
    }
}
