package app.repository

/**
 * Clears cached event feed items.
 */
internal suspend fun EventRepositoryImpl.refreshEventCache() {
    // No withContext here, so the delete runs on the caller's context.
    eventDao.deleteAllEventFeedItems()
}
