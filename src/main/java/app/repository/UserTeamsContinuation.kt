/*
 * Fetches family data from the repository's API on its scope context and returns the untyped
 * result.
 */
package app.repository

import kotlinx.coroutines.withContext

class UserTeamsContinuation(
    private val repository: UserDataRepositoryImpl,
) {
    suspend operator fun invoke(
    ): Any? = withContext(repository.scope) { repository.api.getFamily() }
}
