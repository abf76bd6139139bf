/*
 * Removes a site's stored programs by site id, switching to the repository's context for the DAO
 * call.
 */
package app.repository

import kotlinx.coroutines.withContext

internal class SitePrograms(
    private val repository: SiteRepositoryImpl
) {

    suspend operator fun invoke(siteId: Int) {
        withContext(repository.scope) {
            repository.programDao.deleteProgramsBySite(siteId)
        }
    }
}
