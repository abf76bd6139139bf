/*
 * Stores a fetched user response after it decides membership and looks up the key's site id.
 */
package app.repository

import com.fenrolin.mobile.data.api.response.UserResponse
import com.fenrolin.mobile.data.model.UserKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class UserDataContinuation(
    repository: UserDataRepositoryImpl,
) : suspend (UserKey, UserResponse) -> Unit {

    private val repository: UserDataRepositoryImpl = repository

    override suspend operator fun invoke(key: UserKey, response: UserResponse) {
        // first() reads only the current emission; null is treated as no members.
        val members = repository.userDao.observeFamilies().first() ?: emptyList()
        // Membership requires a matching user id and the key's site among that entry's member
        // sites.
        val isMember = members.any { currentUserId -> currentUserId.userId == key.userId && currentUserId.memberSiteIds.contains(key.siteId) }

        val siteId = repository.userDao.getSiteIdForUser(key)

        withContext(repository.scope) {
            repository.userDao.updateUsers(response.toUsers(isMember = isMember, siteId = siteId))
        }
    }
}
