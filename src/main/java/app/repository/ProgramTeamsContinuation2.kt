/*
 * Deletes every stored team, switching to the repository's dispatcher for the database call.
 */
package app.repository

import kotlinx.coroutines.withContext

class ProgramTeamsContinuation2(
    private val repository: TeamRepositoryImpl,
) {
    suspend operator fun invoke() {
        withContext(repository.dispatcher) {
            repository.teamDao.deleteAllTeams()
        }
    }
}
