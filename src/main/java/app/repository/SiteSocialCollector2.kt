/*
 * Switches to the repository's scope context and runs a new SiteSocialLoader, which refreshes and
 * then deletes sites.
 */
package app.repository

import kotlinx.coroutines.withContext

class SiteSocialCollector2(
    private val repository: SiteRepositoryImpl
) {
    suspend fun collect() = withContext(repository.scope) {
        val loader = SiteSocialLoader(repository)
        loader.load()
    }
}
