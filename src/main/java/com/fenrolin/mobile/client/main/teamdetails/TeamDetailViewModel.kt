/*
 * Holds the team detail state for TeamDetailFragment, which sets programKey and teamJob. The
 * internal underscored MutableLiveData fields let code in this module post loading, content and
 * refreshing values, while the fragment observes only the read-only LiveData. The class also
 * supplies the toolbar and window settings and navigates to team chat.
 */
package com.fenrolin.mobile.client.main.teamdetails

import app.editevent.messages.TitleMode
import app.editevent.messages.UiActionChannel
import app.editevent.messages.WindowSettings
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenrolin.mobile.client.R
import com.fenrolin.mobile.client.chat.ChatMessagesFragment
import com.fenrolin.mobile.common.FragmentViewModel
import com.fenrolin.mobile.common.ToolbarSettings
import com.fenrolin.mobile.data.entity.Team
import com.fenrolin.mobile.data.model.ProgramKey
import app.di.ActionToChatMessages
import kotlinx.coroutines.Job
import app.main.NavigateAction
import app.repository.ChatRepository
import app.repository.TeamRepository
import app.repository.UserPermissionRepository
import app.team.TeamDetailUIModel
import teamdetail.state.RosterActionHandler

class TeamDetailViewModel(
    actionCentral: UiActionChannel,
    val chatRepository: ChatRepository,
    val teamRepository: TeamRepository,
    val userDataRepository: UserPermissionRepository
) : FragmentViewModel(actionCentral::dispatch) {
    var programKey: ProgramKey? = null

    val rosterActionHandler = RosterActionHandler(this)

    internal val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading
    /**
     * Kept here rather than in the fragment so that a recreated fragment can cancel the job
     * started by an earlier instance.
     */
    var teamJob: Job? = null
    internal val _content = MutableLiveData<TeamDetailUIModel>()
    val content: LiveData<TeamDetailUIModel> = _content

    /**
     * Starts as false, while _loading and _content hold no value until first set, so an observer
     * receives refreshing immediately.
     */
    internal val _refreshing = MutableLiveData(false)
    val refreshing: LiveData<Boolean> = _refreshing

    override val toolbarSettings: ToolbarSettings get() = ToolbarSettings(
        loadString(R.string.team_detail),
        false,
        true,
        R.color.black,
        true,
        true
    )

    /**
     * Builds TeamParams from the team's team id, site id and program id, then dispatches the
     * navigation through the action channel passed to FragmentViewModel.
     */
    fun openChat(team: Team) {
        val params = ChatMessagesFragment.Params.TeamParams(
            team.teamKey.teamId,
            team.teamKey.siteId,
            team.programKey.programId
        )
        dispatchUIAction(NavigateAction(ActionToChatMessages(params)))
    }

    override val windowSettings: WindowSettings get() =
        WindowSettings(TitleMode.TEXT, false, false, true)
}
