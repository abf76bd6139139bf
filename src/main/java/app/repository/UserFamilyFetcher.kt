/*
 * Loads the user context from the repository's API, running on the repository's scope.
 */
package app.repository

import kotlinx.coroutines.withContext

class UserFamilyFetcher(
    private val userDataRepository: UserDataRepositoryImpl,
) {
    suspend fun fetch() = withContext(userDataRepository.scope) {
        userDataRepository.api.getUserContext()
    }
}
