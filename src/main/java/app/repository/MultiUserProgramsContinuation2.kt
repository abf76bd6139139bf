/*
 * Rebuilds program links for several users by deleting each user's stored users page and then
 * inserting every built link in one batch.
 */
package app.repository

import com.fenrolin.mobile.data.api.response.ProgramBasic
import com.fenrolin.mobile.data.api.response.SiteSocialResponse
import com.fenrolin.mobile.data.entity.UserProgramLink
import com.fenrolin.mobile.data.model.UserKey
import kotlinx.coroutines.withContext

class MultiUserProgramsContinuation2(
    private val repository: UserDataRepositoryImpl,
) {
    suspend operator fun invoke(
        userKeys: List<UserKey>,
        siteSocials: List<SiteSocialResponse>,
    ) {
        val links = ArrayList<UserProgramLink>()
        for (userKey in userKeys) {
            // Each current program of each site social gives one link with that site's id and this
            // user's id, so 2 users and 2 socials of 3 programs each give 12 links.
            val mappedLinks: List<UserProgramLink> = siteSocials.flatMap { siteSocial: SiteSocialResponse ->
                siteSocial.programLinks.currentPrograms.map { program: ProgramBasic ->
                    UserProgramLink(
                        siteSocial.siteId,
                        userKey.userId,
                        program.name,
                        program.url,
                    )
                }
            }
            links.addAll(mappedLinks)
            withContext(repository.scope) {
                repository.userDao.deleteUsersPage(userKey.siteId, userKey.userId)
            }
        }
        // This runs only after the loop, so every delete comes before the insert; with no user
        // keys, an empty list is inserted.
        withContext(repository.scope) {
            repository.userDao.insertUserProgramLinks(links)
        }
    }
}
