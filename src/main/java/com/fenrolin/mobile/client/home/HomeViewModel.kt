/*
 * Runs the home feed screen. Program permissions from the permissions store and cards from the
 * card use case are merged into a State, which is emitted only once both lists are non-empty. A
 * separate UIState list of HomeCards is filled by loadHomeCards and trimmed by removeCardItem. The
 * click listeners turn taps on events, tournaments, teams, locations and chat items into
 * navigation or error actions sent through dispatchUIAction. internalStateFlow is written only by
 * the two collectors started in init, so state depends on those collectors running.
 */
package com.fenrolin.mobile.client.home

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.chat2.ChatEventListener
import app.chat2.NoOpListener
import app.editevent.messages.ErrorMessage
import app.editevent.messages.ErrorMessageResId
import app.editevent.messages.TitleMode
import app.editevent.messages.UiActionChannel
import app.editevent.messages.WindowSettings
import app.di.ActionToAnnouncementDetails
import app.di.ActionToChatMessages
import app.di.ActionToEditScore
import app.di.HomeFeedClick
import app.home.HomeFeedCardsUseCase
import app.home.ActionHomeToEventDetails
import app.home.ActionHomeToLocationDetails
import app.home.TournamentDetailsParams
import app.home.ActionToTeamDetails
import app.home.ActionToViewIxvaLiaFragment
import app.livedata.SingleEventLiveData
import app.main.NavigateAction
import app.main.RefreshEvent
import app.main.ReloadEvent
import app.main.UserCheckStateHolder
import app.repository.ChatRepository
import app.repository.ChatRepositoryImpl
import app.repository.EventRepository
import app.repository.getPushChatThread
import app.repository.storePushChatThread
import app.repository.RegistrationRepository
import app.repository.TeamRepository
import app.repository.UserPermissionRepository
import app.rsvp.RsvpListener
import app.rsvp2.RsvpItem
import app.rsvp.ShowRsvpDialogArgs
import auth.AuthManager
import com.fenrolin.mobile.client.AnalyticsTracker
import com.fenrolin.mobile.client.R
import com.fenrolin.mobile.client.chat.ChatMessagesFragment
import com.fenrolin.mobile.client.event.EventClickListener
import com.fenrolin.mobile.client.event.LocationClickListener
import com.fenrolin.mobile.client.event.TeamClickListener
import com.fenrolin.mobile.client.tournaments.model.TournamentDetailsInput
import com.fenrolin.mobile.common.FragmentViewModel
import com.fenrolin.mobile.data.api.response.OpenRegistrationResponse
import com.fenrolin.mobile.data.api.response.ProgramBasic
import com.fenrolin.mobile.data.entity.Site
import com.fenrolin.mobile.data.entity.Team
import com.fenrolin.mobile.data.model.Card
import com.fenrolin.mobile.data.model.ChatThreadType
import com.fenrolin.mobile.data.model.EventKey
import com.fenrolin.mobile.data.model.HydratedEvent
import com.fenrolin.mobile.data.model.HydratedRsvp
import com.fenrolin.mobile.data.model.LocationKey
import com.fenrolin.mobile.data.model.ProgramAndTeamsPermissions
import java.net.HttpURLConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import store.DataRequest
import store.observe
import store.Resource
import ui.feed.FeedType
import ui.feed.FeedUIModel.FeedChatUIModel
import ui.feed.FeedUIModel.FeedTournamentUIModel
import ui.feed.HomeCard
import app.heap.HeapUtils.Companion.concatDigits

class HomeViewModel(
    private val userDataRepo: UserPermissionRepository,
    val eventRepo: EventRepository,
    private val teamRepo: TeamRepository,
    val userFilter: UserCheckStateHolder,
    val authManager: AuthManager,
    val openRegistrationRepo: RegistrationRepository,
    private val homeFeedCardsUseCase: HomeFeedCardsUseCase,
    actionCentral: UiActionChannel,
    private val chatRepo: ChatRepository,
) : FragmentViewModel(actionCentral::dispatch) {

    /**
     * Starts as EMPTY, whose hasData is false, so state emits nothing until both permissions and
     * cards have arrived.
     */
    private val internalStateFlow = MutableStateFlow(InternalState.EMPTY)

    /**
     * combine re-runs whenever either source emits. The emitted cards come straight from the use
     * case flow, while hasData checks the copies kept in InternalState. For example, if
     * permissions are loaded but the card list is empty, the lambda yields null, filterNotNull
     * drops it, and no State is emitted.
     */
    val state: Flow<State> = combine(
        internalStateFlow,
        homeFeedCardsUseCase.getCardsState()
    ) { state, cards ->
        if (state.hasData) {
            State(cards, state.programPermissions)
        } else {
            null
        }
    }
        .filterNotNull()

    /**
     * Written only by loadHomeCards and removeCardItem. Each write replaces the whole UIState, so
     * collectors of uiState see a new value.
     */
    private val uiStateFlow = MutableStateFlow(UIState.EMPTY)
    val uiState: StateFlow<UIState> = uiStateFlow

    /**
     * Set with postValue because loadHomeCards changes it from the IO dispatcher, off the main
     * thread.
     */
    val isLoading = MutableLiveData<Boolean>()

    val openRegistrationsLiveData = SingleEventLiveData<List<OpenRegistrationResponse>>()
    /**
     * The getter returns the same SingleEventLiveData instance as the public field above it.
     */
    val openRegistrations: SingleEventLiveData<List<OpenRegistrationResponse>>
        get() = openRegistrationsLiveData

    val siteProgramPairsLiveData = SingleEventLiveData<List<Pair<Site, ProgramBasic>>>()
    val siteProgramPairs: SingleEventLiveData<List<Pair<Site, ProgramBasic>>>
        get() = siteProgramPairsLiveData


    /**
     * A new WindowSettings is built on every read. It uses the user-filter title mode and leaves
     * the nav drawer unlocked.
     */
    override val windowSettings get() = WindowSettings(TitleMode.USER_FILTER, true, true, isNavDrawerLocked = false)

    /**
     * Saving runs in viewModelScope, so a pending save is cancelled if the view model is cleared.
     */
    val rsvpListener = object : RsvpListener {
        override fun onRsvpChanged(rsvp: HydratedRsvp) {
            viewModelScope.launch {
                saveRsvpCoroutine(this@HomeViewModel, rsvp)
            }
        }

        // The loaded rsvps are handed to the screen as a dialog action instead of being stored
        // here.
        override fun onRsvpsLoaded(hydratedEvent: HydratedEvent, rsvps: ArrayList<RsvpItem.EditableRsvp>) {
            dispatchUIAction(ShowRsvpDialogArgs(hydratedEvent, rsvps))
        }
    }

    val eventClickListener = object : EventClickListener {
        // A null transitionTag is passed on as an empty string.
        override fun onClickEvent(eventKey: EventKey, eventView: View?, transitionTag: String?, event: HydratedEvent) {
            val action = ActionHomeToEventDetails(
                eventKey,
                event.baseEvent.userId,
                transitionTag.orEmpty(),
                event
            )
            dispatchUIAction(NavigateAction(action))
        }

        // Nothing is dispatched unless masterProgramId is set. The `?: return` inside the
        // arguments leaves the whole method without dispatching when the program id is missing.
        // Missing text fields become empty strings.
        override fun onClickTournament(event: HydratedEvent) {
            if(event.baseEvent.masterProgramId != null) {
                dispatchUIAction(TournamentDetailsParams(
                    TournamentDetailsInput(
                        event.baseEvent.organizationId,
                        event.baseEvent.siteId,
                        event.program?.programKey?.programId ?: return,
                        event.baseEvent.masterProgramType ?: "",
                        event.program?.programName ?: "",
                        event.baseEvent.masterProgramId ?: return,
                        event.baseEvent.masterProgramType ?: "",
                        event.baseEvent.masterProgramName ?: "",
                        event.baseEvent.programStartDate,
                        event.baseEvent.programEndDate,
                        event.baseEvent.programDescription ?: "",
                    )
                ))
            }
        }

        override fun onEditScore(eventKey: EventKey) {
            val action = ActionToEditScore(eventKey)
            dispatchUIAction(NavigateAction(action))
        }

        // The click is tracked before navigating. The feed model's fields map one to one onto
        // TournamentDetailsInput.
        override fun onClickTournament(uiModel: FeedTournamentUIModel) {
            sendTrackingEvent(row = uiModel.row, columnIndex = uiModel.column, type = uiModel.type)
            val params = TournamentDetailsInput(
                uiModel.organizationId,
                uiModel.siteId,
                uiModel.programId,
                uiModel.programType,
                uiModel.programName,
                uiModel.masterProgramId,
                uiModel.masterProgramType,
                uiModel.masterProgramName,
                uiModel.startTime,
                uiModel.endTime,
                uiModel.description
            )
            dispatchUIAction(TournamentDetailsParams(params))
        }
    }

    val teamClickListener = object : TeamClickListener {
        // Navigation uses the team's own key together with the tapped team object.
        override fun onClickTeam(team: Team, userId: String) {
            val action = ActionToTeamDetails(team.teamKey, team, userId ?: "")
            dispatchUIAction(NavigateAction(action))
        }
    }

    val locationClickListener = object : LocationClickListener {
        // The error message is dispatched whenever the navigation dispatch returns null. If it
        // returns a non-null value, the method stops there.
        override fun onClickLocation(locationId: Int, locationKey: LocationKey, teamIndex: Int?) {
            if (locationKey != null) {
                val action = ActionHomeToLocationDetails(locationKey, teamIndex ?: 0)
                if(dispatchUIAction(NavigateAction(action)) != null) {
                    return
                }
            }
            dispatchUIAction(ErrorMessageResId(R.string.location_error_message))
        }
    }

    val chatClickListener = object : ChatEventListener {
        // The click is tracked before any branch runs, including the else branch, which does
        // nothing further. In each handled branch the card is removed from the UI list first, so
        // it disappears before navigation starts.
        override fun onChatEvent(item: FeedChatUIModel) {
            sendTrackingEvent(row = item.row, columnIndex = item.column, type = item.type)
            when (item.chatType) {
                ChatThreadType.DIRECT_MESSAGE.value,
                ChatThreadType.TEAM.value -> {
                    removeCardItem(FeedType.Chat, item)
                    viewModelScope.launch {
                        // teamId and programId fall back to -1 when the item has no team key or
                        // the repository returns no team.
                        val team = item.teamKey?.let { teamRepo.getTeam(it) }
                        val params = ChatMessagesFragment.Params.AppFeed(
                            primaryKey = concatDigits(item.row, item.column),
                            threadId = item.threadKey.chatThreadId,
                            siteId = item.threadKey.siteId,
                            teamId = team?.teamKey?.teamId ?: -1,
                            programId = team?.programKey?.programId ?: -1,
                            chatThreadType = item.chatThreadType
                        )
                        // The thread is fetched and stored first, as team details' chat does, so the chat screen reads its kind, users and own id.
                        try {
                            val link = "sites/${item.threadKey.siteId}/blabber/thread/${item.threadKey.chatThreadId}"
                            (chatRepo as ChatRepositoryImpl).getPushChatThread(link).body()
                                ?.let { chatRepo.storePushChatThread(it) }
                        } catch (e: Exception) {
                            // A failed fetch goes to handleApiException and does not stop
                            // navigation: the dispatch below the catch still runs.
                            handleApiException(e)
                        }
                        dispatchUIAction(NavigateAction(ActionToChatMessages(params)))
                    }
                }
                ChatThreadType.COACH_NOTE.value -> {
                    // The card is removed even when teamKey is null, but in that case no
                    // navigation follows.
                    removeCardItem(FeedType.IxvaLia, item)
                    item.teamKey?.let { teamKey ->
                        viewModelScope.launch {

                            val action = ActionToViewIxvaLiaFragment(
                                teamKey = teamKey,
                                chatThreadKey = item.threadKey,
                                programId = item.programId,
                                primaryKey = concatDigits(item.row, item.column)
                            )
                            dispatchUIAction(NavigateAction(action))
                        }
                    }
                }
                // Announcements need only the thread key and the row/column primary key, with no
                // repository lookup.
                ChatThreadType.SITE_ANNOUNCEMENT.value -> {
                    removeCardItem(FeedType.Announcement, item)
                    viewModelScope.launch {
                        val action = ActionToAnnouncementDetails(
                            primaryKey = concatDigits(item.row, item.column),
                            chatThreadKey = item.threadKey
                        )
                        dispatchUIAction(NavigateAction(action))
                    }

                }
                else -> {
//                    Do nothing
                }
            }
        }

    }

    /**
     * Mapping permissions to cards runs on Dispatchers.IO. If mapping throws, isLoading stays true
     * and neither action below is dispatched. Assigning uiStateFlow.value from this thread is
     * allowed, since StateFlow writes are thread-safe.
     */
    suspend fun loadHomeCards(programsAndTeamsPermissions: List<ProgramAndTeamsPermissions>) {
        withContext(Dispatchers.IO) {
            isLoading.postValue(true)
            val feedCardList = homeFeedCardsUseCase.mapPermissionsToCards(programsAndTeamsPermissions)
            uiStateFlow.value = UIState(feedCardList)
            isLoading.postValue(false)
            // Ends the pull-to-refresh spinner (HomeFragment), as the chat list's load does.
            dispatchUIAction(NoOpListener.INSTANCE)
            // RefreshEvent is dispatched after the new UIState has been published.
            dispatchUIAction(RefreshEvent.INSTANCE)
        }
    }

    init {
        // Only Resource.Success updates the permissions. Loading and error emissions are ignored,
        // so the previous permissions stay in place. The collection is tied to the view model's
        // lifetime through viewModelLaunch.
        viewModelLaunch(userDataRepo.permissionsStore().observe(DataRequest.cached(false, Any())).onEach { state ->
            if (state is Resource.Success) {
                internalStateFlow.update { prevState -> prevState.copy(programPermissions = state.data) }
            }
        })
        // This mirrors the use case's cards into internalStateFlow so that hasData can see them.
        // It is collected in viewModelScope, like the permissions above.
        homeFeedCardsUseCase.getCardsState().onEach { cards ->
            internalStateFlow.update { prev -> prev.copy(cards = cards) }
        }.launchIn(viewModelScope)
    }

    /**
     * If no HomeCard has the given type, newCards is null and nothing matches in replaceAll. A new
     * UIState with the same items is still published. remove uses equals, so an item that is not
     * in the list leaves the cards unchanged.
     */
    fun removeCardItem(type: FeedType, item: FeedChatUIModel) {
        val card = uiState.value.items.find { it.type == type }
        val newCards = card?.cards?.toMutableList()
        newCards?.remove(item)
        val newList = uiState.value.items.toMutableList()
        // Replaces the matching HomeCard with a copy holding the new cards, then publishes a
        // fresh UIState wrapping a new list.
        newList.replaceAll {
            when (it.type) {
                type -> {
                    it.copy(cards = newCards)
                }
                else -> it
            }
        }
        uiStateFlow.value = UIState(newList)
    }

    /**
     * 401 and 403 both become ReloadEvent. Any other code becomes an ErrorMessage. For example,
     * 404 with a null message gives ErrorMessage("Unknown error").
     */
    fun dispatchErrorAction(code: Int, message: String?) {
        dispatchUIAction(
            when (code) {
                HttpURLConnection.HTTP_UNAUTHORIZED,
                HttpURLConnection.HTTP_FORBIDDEN -> ReloadEvent.INSTANCE
                else -> ErrorMessage(message ?: "Unknown error")
            }
        )
    }

    /**
     * row and column are sent as strings. type may be null, and a null type is passed into the map
     * as it is.
     */
    private fun sendTrackingEvent(row: Int, columnIndex: Int, type: String?) {
        val params =
            mapOf(
                "row" to row.toString(),
                "column" to columnIndex.toString(),
                "type" to type,
            )
        AnalyticsTracker.trackAction(HomeFeedClick(params))
    }


    /**
     * Holds the latest permissions and cards. It is used only to decide whether state may emit.
     */
    data class InternalState(
        val cards: List<Card>,
        val programPermissions: List<ProgramAndTeamsPermissions>
    ) {

        /**
         * hasData is computed once at construction. Because every update makes a new copy, it
         * always matches the current lists.
         */
        val hasData = cards.isNotEmpty() && programPermissions.isNotEmpty()

        companion object {
            val EMPTY =
                InternalState(
                    cards = emptyList(),
                    programPermissions = emptyList()
                )
        }
    }

    /**
     * The combined value emitted by state, holding the cards and permissions together.
     */
    data class State(
        val cards: List<Card>,
        val programPermissions: List<ProgramAndTeamsPermissions>
    )

    /**
     * The card list the home screen renders from. EMPTY is the starting value of uiStateFlow.
     */
    data class UIState(
        val items: List<HomeCard>,
    ) {
        companion object {
            val EMPTY = UIState(emptyList())
        }
    }
}
