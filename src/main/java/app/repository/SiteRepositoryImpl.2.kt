package app.repository

import kotlinx.coroutines.withContext

private suspend fun clearSitePrograms() {
        // Deletes every program on dispatcher rather than the caller's context.
        withContext(dispatcher) { programDao.deleteAllPrograms() }
    }
