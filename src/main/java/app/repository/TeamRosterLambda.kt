package app.repository

import com.fenrolin.mobile.data.model.TeamKey
import kotlinx.coroutines.withContext

class TeamRosterLambda(
    private val teamRepository: TeamRepositoryImpl
) {
    /**
     * Runs on the repository dispatcher and returns the getTeamRoster result directly, with no
     * caching or local storage.
     */
    suspend operator fun invoke(teamKey: TeamKey) = withContext(teamRepository.dispatcher) {
        TeamRosterFetch(teamRepository, teamKey).fetch()
    }

    /**
     * Fetches the roster of the team identified by [key] from the remote server.
     */
    private class TeamRosterFetch(
        private val teamRepository: TeamRepositoryImpl,
        private val key: TeamKey
    ) {
        suspend fun fetch() = teamRepository.dataApi.getTeamRoster(key.siteId, key.teamId)
    }
}
