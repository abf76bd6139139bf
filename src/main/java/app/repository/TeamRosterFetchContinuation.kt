/*
 * Deletes the stored teams page for the key's site and team ids.
 */
package app.repository

import com.fenrolin.mobile.data.model.TeamKey

internal suspend fun TeamRepositoryImpl.teamRosterFetchContinuation(teamKey: TeamKey) {
    teamDao.deleteTeamsPage(teamKey.siteId, teamKey.teamId)
}
