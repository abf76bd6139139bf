/*
 * Clears all stored devices, then all families, inside the repository's scope context; takes no
 * arguments.
 */
package app.repository

import kotlinx.coroutines.withContext

class UserPermissionsCleanupLambda(
    private val repository: UserDataRepositoryImpl
) {

    suspend operator fun invoke() {
        withContext(repository.scope) {
            repository.userDao.deleteAllDevices()
            repository.userDao.deleteAllFamilies()
        }
    }

}
