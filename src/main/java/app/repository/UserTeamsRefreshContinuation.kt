/*
 * Clears stored program permissions through the user DAO.
 */
package app.repository

internal suspend fun UserDataRepositoryImpl.userTeamsRefreshContinuation() {
    userDao.clearProgramPermissions()
}
