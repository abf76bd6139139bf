/*
 * Saves a team families response in the repository dispatcher's context. It inserts the team,
 * saves the members of every family as users under the team key's site, and then links each saved
 * user to the team.
 */
package app.repository

import com.fenrolin.mobile.data.api.response.FamilyResponse
import com.fenrolin.mobile.data.api.response.TeamFamiliesResponse
import com.fenrolin.mobile.data.entity.UserToTeamRef
import com.fenrolin.mobile.data.model.TeamKey
import kotlinx.coroutines.withContext

class TeamFamiliesContinuation(private val repository: TeamRepositoryImpl) {
    suspend fun invoke(teamKey: TeamKey, familiesResponse: TeamFamiliesResponse) =
        withContext(repository.dispatcher) {
            repository.teamDao.insertTeam(familiesResponse.team.toTeam())
            // Flattens the members of all families into one list; the code removes no duplicates
            // here.
            val members = familiesResponse.families.flatMap(FamilyResponse::members)
            val users = repository.userDao.saveUsers(teamKey.siteId, members)
            // Links are built from the saved users that the DAO returns, not from the raw members.
            val refs = users.map { UserToTeamRef(it.userKey, teamKey) }
            repository.userDao.insertUserToTeamRefs(refs)
        }
}
