/*
 * Builds one program link for each current program across all site responses for the user. It then
 * clears the user's stored page data and inserts the new links.
 */
package app.repository

import com.fenrolin.mobile.data.api.response.SiteSocialResponse
import com.fenrolin.mobile.data.entity.UserProgramLink
import com.fenrolin.mobile.data.model.UserKey
import kotlinx.coroutines.withContext

private class UserCurrentProgramsMapper(private val repository: UserDataRepositoryImpl) {

    suspend operator fun invoke(userKey: UserKey, currentPrograms: List<SiteSocialResponse>) {
        val currentProgramLinks = currentPrograms.flatMap { response ->
            response.programLinks.currentPrograms.map {
                // The site id comes from each response rather than from userKey, so the links can
                // span several sites.
                UserProgramLink(response.siteId, userKey.userId, it.name, it.url)
            }
        }
        withContext(repository.scope) {
            repository.userDao.deleteUsersPage(userKey.siteId, userKey.userId)
            repository.userDao.insertUserProgramLinks(currentProgramLinks)
        }
    }
}
