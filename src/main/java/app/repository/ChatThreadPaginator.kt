/*
 * Switches to the repository's scope context and runs a new ChatThreadLoader, whose load deletes
 * all chat threads.
 */
package app.repository

import kotlinx.coroutines.withContext

class ChatThreadPaginator(
    private val repository: ChatRepositoryImpl
) {
    suspend fun paginate() = withContext(repository.scope) {
        val loader = ChatThreadLoader(repository)
        loader.load()
    }
}
