/*
 * Declares the storage operations for teams and the roster users linked to them. Writes are
 * suspend functions, observers return Flows, and getTeam is a synchronous read. upsertTeam is the
 * only method with a body: it calls insertTeam and falls back to updateTeam when the insert
 * returns -1.
 */
package app.data.dao

import com.fenrolin.mobile.data.entity.Team
import com.fenrolin.mobile.data.model.ProgramKey
import com.fenrolin.mobile.data.model.TeamKey
import kotlinx.coroutines.flow.Flow

/**
 * Under Kotlin's all JVM-default mode, this annotation also keeps the DefaultImpls bridge for
 * upsertTeam's body.
 */
@JvmDefaultWithCompatibility
interface TeamDao {
    // ------------------------------------------------------------------
    // INSERT / UPDATE
    // ------------------------------------------------------------------

    // Insert the team; update it instead when the insert was ignored (row id -1)
    suspend fun upsertTeam(team: Team) {
        // If the insert returns -1, the same Team object is written again through updateTeam. Any
        // other id, such as 7, skips the update, so each call makes at most two writes.
        if (insertTeam(team) == -1L) {
            updateTeam(team)
        }
    }

    suspend fun insertTeam(team: Team): Long

    suspend fun clearTeams()

    suspend fun updateTeam(team: Team)

    // ------------------------------------------------------------------
    // QUERIES
    // ------------------------------------------------------------------

    fun getTeam(teamKey: TeamKey): Team?

    fun observeTeamsByProgram(programKey: ProgramKey): Flow<List<Team>>

    // ------------------------------------------------------------------
    // DELETE / RESET
    // ------------------------------------------------------------------

    suspend fun deleteAllTeams()

    // ------------------------------------------------------------------
    // UTILITIES
    // ------------------------------------------------------------------
    suspend fun insertTeams(teams: List<Team>)

    fun observeTeams(userKeys: List<com.fenrolin.mobile.data.model.UserKey>): Flow<List<com.fenrolin.mobile.data.model.HydratedTeam>>

    suspend fun deleteTeamsNotIn(teamKeys: List<TeamKey>)

    /**
     * This page and deleteTeamsPage take the same limit and offset pair, so a caller can observe
     * and delete the same window.
     */
    fun observeTeamsPage(limit: Int, offset: Int): Flow<List<Team>>

    suspend fun deleteTeamsForProgram(programKey: ProgramKey)

    suspend fun deleteTeamsPage(limit: Int, offset: Int)

    // Named as app/repository/TeamRepositoryImpl and RosterMappingLambda call them.
    fun observeRosterUsers(siteId: Int, teamId: Int): Flow<List<com.fenrolin.mobile.data.entity.RosterUser>>

    suspend fun updateTeams(rosterUsers: List<com.fenrolin.mobile.data.entity.RosterUser>)

    suspend fun clearRosterUsers(siteId: Int, teamId: Int)

    suspend fun clearAllRosterUsers()
}
