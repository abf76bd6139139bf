/*
 * Fetches one team's families from the data API. invoke switches to the repository's dispatcher,
 * and FetchFamilies makes the call with the key's site and team ids.
 */
package app.repository

import com.fenrolin.mobile.data.model.TeamKey
import kotlinx.coroutines.withContext

class TeamFamiliesLambda(
    private val repository: TeamRepositoryImpl
) {
    suspend fun invoke(teamKey: TeamKey) = withContext(repository.dispatcher) {
        FetchFamilies(
            repository = repository,
            teamKey = teamKey
        )()
    }

    class FetchFamilies(
        private val repository: TeamRepositoryImpl,
        private val teamKey: TeamKey
    ) {
        /**
         * The third argument is always null, and the fourth is a fixed comma-separated list.
         */
        suspend operator fun invoke() = repository.dataApi.getTeamFamilies(
            teamKey.siteId,
            teamKey.teamId,
            null,
            "user_information,site,team,features"
        )
    }
}
