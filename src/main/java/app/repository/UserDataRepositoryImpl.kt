package app.repository

import kotlinx.coroutines.withContext

private suspend fun clearUserPrograms() {
        // Deletes every user on dispatcher rather than the caller's context.
        withContext(dispatcher) {userDao.deleteAllUsers()}
    }
