/*
 * Deletes all cached chat threads through the DAO, on the repository's scope context.
 */
package app.repository

import kotlinx.coroutines.withContext

/**
 * Clears cached chat threads.
 */
internal suspend fun ChatRepositoryImpl.refreshChatThreads() {
    withContext(scope) {
        chatDao.deleteAllChatThreads()
    }
}
