/*
 * Deletes every stored user via the DAO on the repository's scope context.
 */
package app.repository

import kotlinx.coroutines.withContext

private suspend fun MultiUserProgramsLambda(
    userRepositoryImpl: UserDataRepositoryImpl
): Unit = withContext(userRepositoryImpl.scope) {
    userRepositoryImpl.userDao.clearAllUsers()
}
