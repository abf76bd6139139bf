/*
 * Stores a user's permissions response as one program permission row per entry plus that entry's
 * team permission rows, all through the user DAO. For each entry it first inserts the program row,
 * then reads it back by program key to learn its id, then inserts the team rows that point at that
 * id. Entries are handled one after another in response order.
 */
package app.repository

import com.fenrolin.mobile.data.api.response.UserPermissionsResponse
import com.fenrolin.mobile.data.entity.ProgramPermission
import com.fenrolin.mobile.data.entity.TeamPermission
import com.fenrolin.mobile.data.model.ProgramKey
import kotlinx.coroutines.CoroutineScope

/**
 * Holds the response to save and the repository whose userDao receives the rows. Each invocation
 * writes the whole response again.
 */
class SavePermissionsLambda(
    private val permissionsResponse: UserPermissionsResponse,
    private val repository2: UserDataRepositoryImpl
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // If the response lists no permissions, nothing is written.
        permissionsResponse.permissions.forEach { originPermissions ->
            val programKey = ProgramKey(siteId = originPermissions.siteId, programId = originPermissions.programId)
            // Fields map one to one from the response entry. For example, createLocations feeds
            // canCreateLocation, and editScores keeps its own name.
            val savedPermission = ProgramPermission(
                programKey = programKey,
                canViewSchedule = originPermissions.viewSchedule,
                canAddEvent = originPermissions.addEvent,
                canEditEvent = originPermissions.editEvent,
                canAddGame = originPermissions.addGame,
                canEditGame = originPermissions.editGame,
                canViewStandings = originPermissions.viewStandings,
                canViewRsvp = originPermissions.viewRsvp,
                canViewRsvpResponses = originPermissions.viewRsvpResponses,
                canViewCheckIn = originPermissions.viewCheckIn,
                canViewRosters = originPermissions.viewRosters,
                canCreateLocation = originPermissions.createLocations,
                editScores = originPermissions.editScores
            )
            // Team permissions reference the id of the inserted program permission
            // (read back by its key)
            val insertedId = repository2.userDao.run { insertProgramPermission(savedPermission); getPermissionsForProgram(programKey).programPermissions.programPermissionId }
            // This must follow the program insert so insertedId exists. An entry with no team
            // permissions still gets its program row.
            repository2.userDao.insertTeamPermissions(
                originPermissions.teamPermissions.map { teamPermission ->
                    TeamPermission(
                        programPermissionId = insertedId,
                        teamId = teamPermission.teamId,
                        canEditCheckIn = teamPermission.editCheckIn,
                        canManageRegistrationFields = teamPermission.canManageRegistrationFields,
                        isStaffMember = teamPermission.isStaffMember,
                        viewTeamRoster = teamPermission.viewTeamRoster,
                        editScores = teamPermission.editScores
                    )
                }
            )
        }
    }

}
