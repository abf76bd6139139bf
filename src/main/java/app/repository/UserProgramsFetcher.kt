/*
 * Clears a user's stored page data, found by the userKey's site and user ids, on the repository's
 * coroutine context.
 */
package app.repository

import com.fenrolin.mobile.data.model.UserKey
import kotlinx.coroutines.withContext

private class UserProgramsFetcher(private val repository: UserDataRepositoryImpl) {

    suspend operator fun invoke(userKey: UserKey) {
        withContext(repository.scope) {
            repository.userDao.deleteUsersPage(userKey.siteId, userKey.userId)
        }
    }
}
