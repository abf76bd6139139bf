/*
 * Runs the DAO's team-user deletion for the given key on the dispatcher and returns its result.
 */
package app.repository

import com.fenrolin.mobile.data.model.TeamKey
import kotlinx.coroutines.withContext

/**
 * Removes cached team memberships.
 */
internal suspend fun TeamRepositoryImpl.teamFamilies(
    teamKey: TeamKey
) = withContext(dispatcher) {
    userDao.deleteTeamUsers(teamKey)
}
