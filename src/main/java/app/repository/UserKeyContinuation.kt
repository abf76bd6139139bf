/*
 * Deletes one user's local data in order within the repository's scope context: the user row, the
 * users-page entry, permissions and team links.
 */
package app.repository

import com.fenrolin.mobile.data.model.UserKey
import kotlinx.coroutines.withContext

class UserKeyContinuation(private val repository: UserDataRepositoryImpl) {
    suspend operator fun invoke(userKey: UserKey) {
        withContext(repository.scope) {
            repository.userDao.deleteUser(userKey)
            repository.userDao.deleteUsersPage(userKey.siteId, userKey.userId)
            repository.userDao.deleteUserPermissions(userKey)
            repository.userDao.deleteUserTeams(userKey)
        }
    }
}
