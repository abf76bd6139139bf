/*
 * Calls refreshSites and then deleteAllSites on the repository's siteDao, in that order.
 */
package app.repository

class SiteSocialLoader(
    private val repository: SiteRepositoryImpl
) {
    suspend fun load() {
        repository.siteDao.refreshSites()
        repository.siteDao.deleteAllSites()
    }
}
