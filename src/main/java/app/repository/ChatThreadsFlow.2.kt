package app.repository

internal suspend fun ChatRepositoryImpl.chatThreadsFlow() {
        // Removes every stored chat thread; none are fetched or stored again.
        chatDao.deleteAllChatThreads()
    }
