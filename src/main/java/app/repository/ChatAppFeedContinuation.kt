package app.repository

/**
 * Resolved continuation for UserDataRepositoryImpl.getChatAppFeed
 * Resume point: getChatThreadFromLink
 */
internal suspend fun UserDataRepositoryImpl.chatAppFeed(key: String) =
    api.getChatThreadFromLink(key)
