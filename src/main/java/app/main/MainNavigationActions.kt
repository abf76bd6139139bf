/*
 * Turns roster drawer clicks and pushed chat links into navigation. Each click is dispatched as
 * defaultAction followed by a NavigateAction to site, user or team details. A chat link is
 * fetched, stored and then opened in the chat screen. rosterActions builds a new
 * MainNavigationActions each time it is read.
 */
package app.main

import app.drawer.RosterSelectionListener
import app.drawer.TeamsFragment2
import androidx.lifecycle.viewModelScope
import app.di.ActionShowTeamDetails
import app.di.ActionToChatMessages
import com.fenrolin.mobile.client.chat.ChatMessagesFragment
import com.fenrolin.mobile.data.api.response.ChatThreadResponse
import app.di.NavActionShowSiteDetails
import app.di.NavActionShowUserDetails
import app.repository.ChatRepositoryImpl
import app.repository.storePushChatThread
import com.fenrolin.mobile.client.main.MainViewModel
import com.fenrolin.mobile.data.model.UserKey
import kotlinx.coroutines.launch

/** What MainActivity gives RosterPagerAdapter: the drawer pages' clicks go through the view model. */
val MainViewModel.rosterActions: MainNavigationActions
    get() = MainNavigationActions(this)

/** A pushed chat message: its thread is fetched by the link and opened. */
fun MainViewModel.openChatDeepLink(link: String) {
    // The fetch runs in viewModelScope, so it is tied to the view model's lifetime.
    viewModelScope.launch {
        try {
            // A response with no body ends the coroutine silently, without navigating.
            val thread = userPermissionRepository.fetchChatThread(link).body() ?: return@launch
            // Stored first, as team details' and event details' chat do: the chat screen reads the thread's kind and my id from it.
            (chatRepository as ChatRepositoryImpl).storePushChatThread(thread)
            // Only a thread whose context is Team passes its contextId as the team id; for any
            // other context type it is -1.
            val teamId = if (thread.contextType == ChatThreadResponse.ContextType.Team) thread.contextId else -1
            val params = ChatMessagesFragment.Params.AppFeed(-1, thread.id, thread.siteId, teamId, thread.programId, thread.type)
            dispatchUIAction(NavigateAction(ActionToChatMessages(params)))
        } catch (e: Exception) {
            // A failure in the fetch or in storing the thread skips navigation and goes to the API
            // error handler.
            handleApiException(e)
        }
    }
}

class MainNavigationActions(
    private val viewModel: MainViewModel
) : RosterSelectionListener {

    override fun onSiteSelected(
        siteId: Int,
        siteName: String
    ) {
        // defaultAction and the navigation are passed in a single dispatchUIActions call, in that
        // order.
        viewModel.dispatchUIActions(
            defaultAction,
            NavigateAction(NavActionShowSiteDetails(siteId, siteName))
        )
    }

    override fun onPlayersSelected(
        firstUserAvatarUrl: String,
        firstUserFullname: String,
        userKeys: List<UserKey>
    ) {
        // All selected keys are passed as an array, but only the first user's avatar and name are
        // shown.
        viewModel.dispatchUIActions(
            defaultAction,
            NavigateAction(
                NavActionShowUserDetails(
                    userKeys.toTypedArray(),
                    firstUserAvatarUrl,
                    firstUserFullname
                )
            )
        )
    }

    /**
     * The team key comes from the wrapped team, and the team's programs are passed along with it.
     */
    override fun onTeamSelected(team: TeamsFragment2.DisplayTeam) {
        viewModel.dispatchUIActions(
            defaultAction,
            NavigateAction(
                ActionShowTeamDetails(
                    team.team.teamKey,
                    team.team,
                    team.programs
                )
            )
        )
    }
}
