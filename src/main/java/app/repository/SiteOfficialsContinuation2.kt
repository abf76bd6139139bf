/*
 * Builds an Official entity from each response entry by copying its fields and tagging it with the
 * given program key, then passes the list to the site DAO's updateSocialInfo.
 */
package app.repository

import com.fenrolin.mobile.data.api.response.OfficialResponse
import com.fenrolin.mobile.data.entity.Official
import com.fenrolin.mobile.data.model.ProgramKey
import kotlinx.coroutines.withContext

class SiteOfficialsContinuation2(
    repository_: SiteRepositoryImpl,
) : suspend (ProgramKey, List<OfficialResponse>) -> Unit {

    private val repository: SiteRepositoryImpl = repository_

    override suspend operator fun invoke(p1: ProgramKey, p2: List<OfficialResponse>) {
        // The write runs in the repository's scope context, not the caller's, and the caller
        // suspends until it finishes.
        withContext(repository.scope) {
            repository.siteDao.updateSocialInfo(
                ArrayList(p2.map {
                    Official(
                        id = it.id,
                        fullName = it.fullName,
                        firstName = it.firstName,
                        lastName = it.lastName,
                        avatar = it.avatar,
                        userType = it.userType,
                        programKey = p1,
                    )
                })
            )
        }
    }
}
