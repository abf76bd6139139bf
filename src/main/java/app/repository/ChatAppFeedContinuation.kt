package app.repository

/**
 * Resolved continuation for UserDataRepositoryImpl.getChatAppFeed
 * Resume point: getChatThreadFromLink
 */
private suspend fun UserDataRepositoryImpl.chatAppFeed(key: String) =
    api.getChatThreadFromLink(key)
