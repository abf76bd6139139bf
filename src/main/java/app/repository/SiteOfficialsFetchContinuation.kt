/*
 * Calls the site DAO's deleteProgramSites for the given program key in the repository's scope
 * context, suspending the caller until that call finishes.
 */
package app.repository

import com.fenrolin.mobile.data.model.ProgramKey
import kotlinx.coroutines.withContext

class SiteOfficialsFetchContinuation(
    repository: SiteRepositoryImpl,
) : suspend (ProgramKey) -> Unit {

    private val repository: SiteRepositoryImpl = repository

    override suspend operator fun invoke(teamKey: ProgramKey) {
        withContext(repository.scope) {
            repository.siteDao.deleteProgramSites(teamKey)
        }
    }
}
