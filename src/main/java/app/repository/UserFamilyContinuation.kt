/*
 * Fetches the user's family from the API on the repository's scope context.
 */
package app.repository

import kotlinx.coroutines.withContext

suspend fun UserDataRepositoryImpl.userFamilyContinuation() =
    withContext(scope) {
        api.getFamily()
    }
