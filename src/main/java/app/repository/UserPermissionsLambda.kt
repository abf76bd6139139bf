package app.repository

import kotlinx.coroutines.withContext

class UserPermissionsLambda(
    private val repository: UserDataRepositoryImpl
) {

    // The incoming value is not used; it only triggers the cleanup.
    suspend operator fun invoke(@Suppress("UNUSED_PARAMETER") value: Any?) {
        // Runs in the repository's scope context; devices are deleted before families.
        withContext(repository.scope) {
            repository.userDao.deleteAllDevices()
            repository.userDao.deleteAllFamilies()
        }
    }

}
