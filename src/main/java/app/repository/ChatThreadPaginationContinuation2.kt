package app.repository

import kotlinx.coroutines.withContext

/**
 * Resolved continuation for ChatRepositoryImpl.getChatThreadPagination
 * Resume point: deleteAllChatThreads
 */
private suspend fun ChatRepositoryImpl.chatThreadPagination(items: List<*>) {
    // Clears every stored chat thread on scope, whatever items holds.
    withContext(scope) {
        chatDao.deleteAllChatThreads()
    }
}
