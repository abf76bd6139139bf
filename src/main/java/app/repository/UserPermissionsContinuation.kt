/*
 * Fetches the user's permissions from the API within the repository's scope context.
 */
package app.repository

import kotlinx.coroutines.withContext

suspend fun UserDataRepositoryImpl.userPermissions() = withContext(scope) { api.getUserPermissions() }
