/*
 * Backs the create-chat screen: choosing a team builds or reuses a thread request for that team
 * and streams the team's rosters into teamWithUsers, and each resume reloads the teams for the
 * user keys checked in the shared filter state. onTeamSelected leads to startTeamThread, which
 * writes the request first and then starts a roster collection whose first emission clears
 * isLoading. onResume cancels the previous teams collection before it starts a new one. A
 * lifecycle stop dispatches CloseAction.
 */
package com.fenrolin.mobile.client.chat

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.fenrolin.mobile.client.R
import com.fenrolin.mobile.common.FragmentViewModel
import com.fenrolin.mobile.common.ToolbarSettings
import com.fenrolin.mobile.data.api.dto.CreateTeamThreadRequest
import com.fenrolin.mobile.data.entity.Team
import com.fenrolin.mobile.data.entity.User
import com.fenrolin.mobile.data.entity.toCreateTeamThreadRequest
import com.fenrolin.mobile.data.model.HydratedTeam
import com.fenrolin.mobile.data.model.ProgramKey
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach
import store.StoreRequest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import screens.LoadRosters
import app.main.UserCheckStateHolder
import app.menu.FilterState
import app.repository.TeamRepository
import app.repository.UserPermissionRepository
import app.teams.OnTeamSelectedListener
import app.editevent.messages.CloseAction
import app.editevent.messages.KeyboardAdjustMode
import app.editevent.messages.TitleMode
import app.editevent.messages.UiActionChannel
import app.editevent.messages.WindowSettings

class CreateChatViewModel(
    private val userDataRepo: UserPermissionRepository,
    private val teamRepo: TeamRepository,
    private val userFilter: UserCheckStateHolder, actionCentral: UiActionChannel
) : FragmentViewModel(actionCentral::dispatch), OnTeamSelectedListener {
    /**
     * teamRequest exposes this same instance, still mutable, so outside writes land here too;
     * startTeamThread reads the current value back through teamRequest.
     */
    private val mutableThreadRequest = MutableLiveData<CreateTeamThreadRequest>()
    val teamRequest: MutableLiveData<CreateTeamThreadRequest> = mutableThreadRequest

    val isLoading = MutableLiveData<Boolean>()
    val teams = MutableLiveData<List<HydratedTeam>>()
    val teamWithUsers = MutableLiveData<Pair<Team, List<List<User>>>>()
    /**
     * Holds the teams collection started in onResume so that the next resume can cancel it before
     * launching another.
     */
    private var pendingLoadJob: Job? = null

    /**
     * Set from the selected team; when it is null, the request's programId falls back to 0.
     */
    private var programKey: ProgramKey? = null


    fun startTeamThread(team: Team) {
        val teamKey = team.teamKey
        this.programKey = team.programKey
        // A request is reused only if its contextId matches the team's id, so earlier edits
        // survive reselecting the same team (contextId 7, team 7), while another team (team 9)
        // gets a fresh request; the context, site and program are overwritten either way.
        mutableThreadRequest.value = (teamRequest.value?.takeIf {
            it.contextId == team.teamKey.teamId
        } ?: team.toCreateTeamThreadRequest()).copy(
            contextId = team.teamKey.teamId,
            siteId = team.siteId,
            programId = programKey?.programId ?: 0
        )
        // Exceptions thrown synchronously while the roster flow is built or started go to
        // handleApiException.
        try {

            // mapNotNull drops store responses that carry no data, so only actual rosters move
            // downstream.
            val rosterFlow = teamRepo.observeRosters().stream(StoreRequest.cached(true, team.teamKey)).handleErrors().mapNotNull { it.data }
            // only the first result ends the loading state
            val firstResultReceived = AtomicBoolean(false)

            viewModelLaunch(
                rosterFlow.map { teamRoster ->
                    team to teamRoster
                }.onEach {
                    // compareAndSet succeeds once, so only the first roster clears isLoading and
                    // later emissions leave it alone.
                    if (firstResultReceived.compareAndSet(false, true)) {
                        isLoading.value = false
                    }
                }.filterNotNull()
                    .onEach {
                        teamWithUsers.postValue(it)
                    }
            )
        } catch (e: Exception) {
            handleApiException(e)
        }
    }


    override fun onResume() {
        super.onResume()

        dispatchUIAction(LoadRosters)
        // The cast needs userCheckState to hold a FilterState; any other value, including null,
        // throws here.
        val checkedUserKeys = (userFilter.userCheckState.value as FilterState).checkedUserKeys
        // Cancelling first stops a stream from an earlier resume from posting stale teams after
        // the new one starts.
        pendingLoadJob?.cancel(null)
        pendingLoadJob = viewModelLaunch(
            teamRepo
                .observeTeamsByIds(checkedUserKeys)
                .onEach { teams.postValue(it) }
        )
    }

    /**
     * Runs on the observed lifecycle's ON_STOP event.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private fun onStop() {
        dispatchUIAction(CloseAction)
    }


    override fun onTeamSelected(team: Team) {
        startTeamThread(team)
    }

    /**
     * A new ToolbarSettings is built on every read, so the back label is loaded fresh each time.
     */
    override val toolbarSettings: ToolbarSettings
        get() = ToolbarSettings(
            loadString(R.string.back),
            false,
            true,
            R.color.colorTint,
            true,
            false
        )
    override val windowSettings: WindowSettings
        get() = WindowSettings(TitleMode.TEXT, false, false, true, KeyboardAdjustMode.RESIZE)
}
