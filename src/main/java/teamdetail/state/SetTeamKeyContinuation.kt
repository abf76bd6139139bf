/*
 * Loads a team's roster into the view model's state after checking the user's permission for that
 * team within its program. Without roster permission it publishes a model with an empty roster,
 * keeping the standings flag, and stops. Otherwise it streams fresh roster data for the key,
 * updates the loading flag on each transition, and publishes every successful result, while
 * LoadingFilterCollector keeps loading emissions from the content collector.
 */
package teamdetail.state

import app.team.TeamDetailUIModel
import com.fenrolin.mobile.client.main.teamdetails.TeamDetailViewModel
import com.fenrolin.mobile.data.entity.Team
import com.fenrolin.mobile.data.model.TeamKey
import store.Resource
import com.dropbox.android.external.store4.StoreRequest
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
    val teamProgramsPermission = userDataRepository.getAllPermissions()
        .firstOrNull { it.programPermissions.programKey.programId == team?.programKey?.programId }
    val programPermissions = teamProgramsPermission?.programPermissions
    val teamPermission = teamProgramsPermission?.teamsPermissions?.firstOrNull {
        it.teamId == team?.teamKey?.teamId
    }
    // A missing team entry counts the same as a denied one.
    if (teamPermission == null || !teamPermission.viewTeamRoster) {
        _content.value = TeamDetailUIModel(
            false,
            programPermissions?.canViewStandings ?: false,
            emptyList()
        )
        return
    }
    try {
        val flow = teamRepository.observeTeamRosterUsers()
            .stream(StoreRequest.fresh(teamKey))
            .handleErrors()
        // Only publishes the loading flag when it actually flips
        val isLoading = AtomicBoolean(false)
        // onEach sees every emission, including Loading ones, before LoadingFilterCollector drops
        // them, so the loading flag still tracks them.
        flow
            .onEach { result ->
                val value = result is Resource.Loading
                // Two Loading results in a row: the second compareAndSet(false, true) fails
                // because the flag is already true, so nothing is published again.
                if (isLoading.compareAndSet(!value, value)) {
                    _loading.value = value
                }
            }
            .collect(
                LoadingFilterCollector(
                    FlowCollector { result ->
                        if (result is Resource.Success) {
                            _content.value = TeamDetailUIModel(
                                teamPermission.viewTeamRoster,
                                programPermissions?.canViewStandings ?: false,
                                result.data
                            )
                        }
                    }
                )
            )
    } catch (e: Exception) {
        // Exceptions thrown while streaming or collecting end up here.
        handleApiException(e)
    }
}
