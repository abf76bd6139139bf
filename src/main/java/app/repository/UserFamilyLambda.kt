/*
 * Clears all stored program permissions through the user DAO, using the repository's scope as
 * context.
 */
package app.repository

import kotlinx.coroutines.withContext

private class UserFamilyLambda(
    private val repository: UserDataRepositoryImpl,
) {
    suspend operator fun invoke() {
        withContext(repository.scope) { repository.userDao.clearProgramPermissions() }
    }
}
