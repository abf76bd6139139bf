/*
 * Wipes all locally stored team permissions, users, current-user ids and permissions, in that
 * order, within the repository's scope context.
 */
package app.repository

import kotlinx.coroutines.withContext

class UserSyncContinuation(private val repository: UserDataRepositoryImpl) {
    suspend operator fun invoke() = withContext(repository.scope) {
        repository.userDao.clearTeamPermissions()
        repository.userDao.clearAllUsers()
        repository.userDao.clearCurrentUserIds()
        repository.userDao.deleteAllPermissions()
    }
}
