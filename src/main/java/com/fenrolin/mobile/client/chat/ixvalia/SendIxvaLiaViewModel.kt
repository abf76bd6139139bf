/*
 * Builds the team list for the coach note screen. On creation it fetches all program permissions
 * once and stores them, and only then starts observing the teams for the currently checked user
 * keys. Each team emission is mapped to pairs of a team and a flag computed from the stored
 * permissions, then posted to teamsLiveData for the fragment. A new call to loadTeams cancels the
 * previous observation, so a single collection feeds the list.
 */
package com.fenrolin.mobile.client.chat.ixvalia

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.fenrolin.mobile.client.R
import com.fenrolin.mobile.common.FragmentViewModel
import com.fenrolin.mobile.common.ToolbarEvent
import com.fenrolin.mobile.common.ToolbarSettings
import com.fenrolin.mobile.data.model.HydratedTeam
import com.fenrolin.mobile.data.model.ProgramAndTeamsPermissions
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.main.UserCheckStateHolder
import app.editevent.messages.KeyboardAdjustMode
import app.editevent.messages.RefreshAction
import app.editevent.messages.TitleMode
import app.editevent.messages.UiActionChannel
import app.editevent.messages.WindowSettings
import app.repository.EventRepository
import app.repository.TeamRepository
import app.repository.UserPermissionRepository

class SendIxvaLiaViewModel(
    private val teamRepo: TeamRepository,
    private val userDataRepo: UserPermissionRepository,
    private val eventRepo: EventRepository,
    private val userFilter: UserCheckStateHolder,
    actionCentral: UiActionChannel
) : FragmentViewModel(actionCentral::dispatch) {

    /**
     * A new settings object is returned on every read.
     */
    override val windowSettings: WindowSettings
        get() = WindowSettings(
            titleMode = TitleMode.TEXT,
            isActionBarVisible = false,
            isBottomNavVisible = false,
            isNavDrawerLocked = true,
            keyboardAdjustMode = KeyboardAdjustMode.RESIZE
        )

    private val selectionLiveData = MutableLiveData<Any>()

    /**
     * Values are posted rather than set, so emissions may come from any thread. When several
     * arrive before the main thread runs, observers see only the latest one.
     */
    val teamsLiveData = MutableLiveData<List<Pair<HydratedTeam, Boolean>>>()
    override val toolbarSettings: ToolbarSettings
        get() {
            return ToolbarSettings(
                startButtonText = loadString(R.string.new_coach_note),
                enableStartButton = false,
                enableCloseButton = true,
                startButtonTintColor = R.color.black,
                show = true,
                showStartButton = true,
                startButtonAction = ToolbarEvent.Actions {
                    dispatchUIAction(RefreshAction)
                })
        }

    /**
     * Holds the current team observation so that the next load can cancel it.
     */
    private var loadJob: Job? = null

    /**
     * Stays empty until the init fetch finishes, and loadTeams is only called after it has been
     * replaced.
     */
    private var permissions: List<ProgramAndTeamsPermissions> = emptyList()

    private fun loadTeams() {
        // The check state is read once here, so later changes to the checked keys do not reload
        // the teams by themselves.
        @Suppress("UNCHECKED_CAST") val teamIds = userFilter.userCheckState.value.checkedUserKeys as ArrayList<com.fenrolin.mobile.data.model.UserKey>
        loadJob?.cancel()
        // Example: for a team in program 7, the flag is true if some permission for program 7
        // lists a team permission with isStaffMember set. With no permission for program 7, the
        // flag is false. The filter reads the permissions field at each emission.
        loadJob = teamRepo.observeTeamsByIds(teamIds)
            .onEach { teams ->
                // Each team is paired with whether a permission of its program has a staff member.
                teamsLiveData.postValue(teams.map { team -> team to permissions.filter { it.programPermissions.programKey.programId == team.baseTeam.programKey.programId }.any { it.teamsPermissions.any { it.isStaffMember } } })
            }
            .viewModelLaunch()
    }

    init {
        // The fetch runs once inside viewModelScope and is cancelled when the view model is
        // cleared. If it throws, loadTeams is never called and teamsLiveData never gets a value.
        flow { emit(userDataRepo.getAllPermissions()) }
            .onEach { response ->
                response.let { programsGroup ->
                    permissions = programsGroup
                    loadTeams()
                }
            }
            .launchIn(viewModelScope)
    }

}
