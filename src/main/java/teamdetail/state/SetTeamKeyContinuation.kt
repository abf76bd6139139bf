package teamdetail.state

import app.team.TeamDetailUIModel
import com.fenrolin.mobile.client.main.teamdetails.TeamDetailViewModel
import com.fenrolin.mobile.data.entity.Team
import com.fenrolin.mobile.data.model.TeamKey
import e8.m_2
import e8.n_2
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onEach
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Load the Team's roster if the user may view it, and react to changes of loading states
 */
internal suspend fun TeamDetailViewModel.loadTeamRoster(
    teamKey: TeamKey,
    team: Team?
) {
    // With a null team, this matches only entries whose program id is null.
    val teamProgramsPermission = userDataRepository.getProgramAndTeamsPermissions()
        .firstOrNull { it.programPermissions.programKey.programId == team?.programKey?.programId }
    val programPermissions = teamProgramsPermission?.programPermissions
    val teamPermission = teamProgramsPermission?.teamsPermissions?.firstOrNull {
        it.teamId == team?.teamKey?.teamId
    }
    // Without a roster permission the roster is never fetched, while standings still follow the
    // program permissions.
    if (teamPermission == null || !teamPermission.viewTeamRoster) {
        uiModel.value = TeamDetailUIModel(
            rosterEnabled = false,
            standingsEnabled = programPermissions?.canViewStandings ?: false,
            rosterData = emptyList()
        )
        return
    }
    try {
        val flow = teamRepository.rosterStore()
            .b(m_2.b(teamKey))
            .handleErrors()
        // Only publishes the loading flag when it actually flips
        val isLoading = AtomicBoolean(false)
        flow
            .onEach { result ->
                val value = result is n_2.c_2
                if (isLoading.compareAndSet(!value, value)) {
                    loading.value = value
                }
            }
            .collect(
                LoadingFilterCollector(
                    FlowCollector { result ->
                        if (result is n_2.a_2) {
                            // Only a_2 results reach the UI, and rosterEnabled is always true here
                            // after the check above.
                            uiModel.value = TeamDetailUIModel(
                                rosterEnabled = teamPermission.viewTeamRoster,
                                standingsEnabled = programPermissions?.canViewStandings ?: false,
                                rosterData = result.a
                            )
                        }
                    }
                )
            )
    } catch (e: Exception) {
        // A failure while building or collecting the flow ends collection.
        handleApiException(e)
    }
}
