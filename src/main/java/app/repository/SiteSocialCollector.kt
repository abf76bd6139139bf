/*
 * Fetches a site's social information from the data API. collect switches to the repository's
 * scope as its coroutine context, then the private fetch makes one API call.
 */
package app.repository

import kotlinx.coroutines.withContext

internal class SiteSocialCollector(private val repository: SiteRepositoryImpl) {
    suspend fun collect(siteId: Int) = withContext(repository.scope) {
        SiteSocialFetch(repository, siteId).fetch()
    }

    private class SiteSocialFetch(
        private val repository: SiteRepositoryImpl,
        private val siteId: Int,
    ) {
        suspend fun fetch() = repository.dataApi.getSiteSocialInfo(siteId)
    }
}
