/*
 * Switches to the repository's scope context and runs a new UserFamilyLoader, which clears program
 * permissions.
 */
package app.repository

import kotlinx.coroutines.withContext

class UserFamilyCollector(
    private val repository: UserDataRepositoryImpl
) {
    suspend fun collect() = withContext(repository.scope) {
        val loader = UserFamilyLoader(repository)
        loader.load()
    }
}
