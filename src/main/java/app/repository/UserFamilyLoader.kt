/*
 * Clears program permissions through the repository's userDao, and load returns nothing.
 */
package app.repository

class UserFamilyLoader(
    private val repository: UserDataRepositoryImpl
) {
    suspend fun load() {
        repository.userDao.clearProgramPermissions()
    }
}
