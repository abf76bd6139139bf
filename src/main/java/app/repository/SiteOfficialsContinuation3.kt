/*
 * Switches to the repository's scope context and clears all site data through the site DAO.
 */
package app.repository

import kotlinx.coroutines.withContext

class SiteOfficialsContinuation3(private val repository: SiteRepositoryImpl) {
    suspend operator fun invoke() = withContext(repository.scope) {
        repository.siteDao.clearSiteData()
    }
}
