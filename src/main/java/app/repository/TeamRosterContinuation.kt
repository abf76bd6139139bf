/*
 * Runs teamRosterFetchContinuation for the team key on the repository's dispatcher.
 */
package app.repository

import com.fenrolin.mobile.data.model.TeamKey
import kotlinx.coroutines.withContext

internal suspend fun TeamRepositoryImpl.teamRosterContinuation(teamKey: TeamKey) {
    withContext(dispatcher) {
        teamRosterFetchContinuation(teamKey)
    }
}
