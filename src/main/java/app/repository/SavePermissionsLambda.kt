package app.repository

import com.fenrolin.mobile.data.api.response.UserPermissionsResponse
import com.fenrolin.mobile.data.entity.ProgramPermission
import com.fenrolin.mobile.data.entity.TeamPermission
import com.fenrolin.mobile.data.model.ProgramKey
import kotlinx.coroutines.CoroutineScope

class SavePermissionsLambda(
    private val permissionsResponse: UserPermissionsResponse,
    private val repository2: UserDataRepositoryImpl
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is never used, so the writes run on the caller's context.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Each entry writes one program permission row and then its team rows. An empty
        // permissions list writes nothing.
        permissionsResponse.permissions.forEach { originPermissions ->
            val programKey = ProgramKey(siteId = originPermissions.siteId, programId = originPermissions.programId)
            val savedPermission = ProgramPermission(
                programKey = programKey,
                viewSchedule = originPermissions.viewSchedule,
                addEvent = originPermissions.addEvent,
                editEvent = originPermissions.editEvent,
                addGame = originPermissions.addGame,
                editGame = originPermissions.editGame,
                viewStandings = originPermissions.viewStandings,
                viewRsvp = originPermissions.viewRsvp,
                viewRsvpResponses = originPermissions.viewRsvpResponses,
                viewCheckIn = originPermissions.viewCheckIn,
                viewRosters = originPermissions.viewRosters,
                createLocations = originPermissions.createLocations,
                editScores = originPermissions.editScores
            )
            // Team permissions reference the id of the inserted program permission
            val insertedId = repository2.userDao.insertProgramPermission(savedPermission).toInt()
            // This must follow the program insert so insertedId exists. The id is narrowed with
            // toInt(), so it only stays exact up to Int.MAX_VALUE. An entry with no team
            // permissions still gets its program row.
            repository2.userDao.insertProgramPermissions(
                originPermissions.teamPermissions.map { teamPermission ->
                    TeamPermission(
                        programPermissionId = insertedId,
                        teamId = teamPermission.teamId,
                        editCheckIn = teamPermission.editCheckIn,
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
