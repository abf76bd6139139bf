/*
 * Clears the stored program permissions through the user DAO on the repository's scope context.
 */
package app.repository

import kotlinx.coroutines.withContext

internal suspend fun UserDataRepositoryImpl.userTeams(): Unit = withContext(scope) {
    userDao.clearProgramPermissions()
}
