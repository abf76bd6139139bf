/*
 * Fetches a user family by id from the repository's API, using the repository's scope as the
 * coroutine context.
 */
package app.repository

import kotlinx.coroutines.withContext

internal class UserFamilyFetchLambda(
    private val repository: UserDataRepositoryImpl,
    private val familyId: Int,
) {
    suspend operator fun invoke() = withContext(repository.scope) {
        repository.api.getUserFamily(familyId)
    }
}
