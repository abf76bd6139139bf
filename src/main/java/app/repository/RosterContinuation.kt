/*
 * Clears the stored teams through the team DAO on the repository's dispatcher.
 */
package app.repository

import kotlinx.coroutines.withContext

internal suspend fun TeamRepositoryImpl.roster(): Unit = withContext(dispatcher) {
    teamDao.clearTeams()
}
