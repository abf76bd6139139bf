/*
 * Backs an event details screen. On creation it loads the current users' teams and permissions,
 * then combines the shown event, the isEditScore flag and the permissions into one
 * DetailButtonState flow. Clicks become navigation or error actions sent through the dispatcher
 * passed to FragmentViewModel. The event is pushed in from outside through eventLiveData, which
 * currentEvent exposes read-only, and nothing in this class sets it. The button flow emits only
 * after all three sources have a value, so it stays silent until an event is posted, while teams
 * stays empty until the first successful user response arrives.
 */
package com.fenrolin.mobile.client.eventdetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.fenrolin.mobile.client.R
import com.fenrolin.mobile.client.event.EventOption
import com.fenrolin.mobile.common.FragmentViewModel
import com.fenrolin.mobile.common.ToolbarSettings
import com.fenrolin.mobile.data.entity.CurrentUserId
import com.fenrolin.mobile.data.entity.ProgramPermission
import com.fenrolin.mobile.data.entity.Team
import com.fenrolin.mobile.data.model.HydratedEvent
import com.fenrolin.mobile.data.model.ProgramAndTeamsPermissions
import app.eventdetails.EventDetailsToLocationDetailsAction
import app.eventdetails.EventDetailsToNewEventAction
import app.feed.events.isCanceled
import com.dropbox.android.external.store4.StoreRequest
import java.time.LocalDate
import store.Resource
import timber.log.Timber
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.editevent.messages.ErrorMessageResId
import app.editevent.messages.TitleMode
import app.editevent.messages.UiActionChannel
import app.editevent.messages.WindowSettings
import app.main.NavigateAction
import app.repository.ChatRepository
import app.repository.EventRepository
import app.repository.UserPermissionRepository
import app.di.ActionShowTeamDetails
import app.feed.events.HomeFeedMapper
import com.fenrolin.mobile.data.model.isGame

class EventDetailsViewModel(
    val userDataRepo: UserPermissionRepository,
    val eventRepo: EventRepository,
    val chatRepo: ChatRepository,
    actionCentral: UiActionChannel
) :
    FragmentViewModel(actionCentral::dispatch) {
    /**
     * Written by callers and the same object as currentEvent, so setting it drives
     * detailButtonState and the click handlers.
     */
    val eventLiveData = MutableLiveData<HydratedEvent>()
    val currentEvent: LiveData<HydratedEvent> = eventLiveData
    val isLoading = MutableLiveData<Boolean>()
    val canChat = MutableLiveData<Boolean>()
    val canDirections = MutableLiveData<Boolean>()
    val canEditScore = MutableLiveData<Boolean>()
    val isRsvpEnabled = MutableLiveData(false)
    val isEditScore = MutableLiveData(false)
    val permissions = MutableLiveData<List<ProgramAndTeamsPermissions>>(emptyList())
    var teams: List<Team> = emptyList()
    /**
     * Set at the start of the first init coroutine; reading it before that line runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var currentUserIds: List<CurrentUserId>

    // Button states derived from the event, the edit-score mode and the user's permissions
    val detailButtonState = combine(
        currentEvent.asFlow(),
        isEditScore.asFlow(),
        permissions.asFlow()
    ) { currentEvent, isEditScore, permissions ->

        val programPermissions = permissions.firstOrNull {
            // The first entry for the event's program is used; if none matches, canEdit below ends
            // as false.
            it.programPermissions.programKey == currentEvent.program?.programKey
        }
        // A team-level score permission wins over the program-level one
        val canEdit = programPermissions?.let { p ->
            p.teamsPermissions?.let { ps -> ps.firstOrNull {
                // If teamsPermissions is null or no team entry matches the event team's id, the
                // program-level editScores applies instead.
                it.teamId == currentEvent.team?.teamKey?.teamId
            }?.editScores } ?: p.programPermissions.editScores
        } ?: false

        val baseGameState = currentEvent.gameState?.baseGameState

        // A score counts as entered when both numeric scores are set, or else when both result
        // strings are non-empty; home 2 and away null with results "W" and "L" still gives true.
        val isScoreEntered = if (baseGameState?.homeTeamScore != null && baseGameState.awayTeamScore != null) {
            true
        } else {
            baseGameState?.homeTeamResult?.isNotEmpty() == true && baseGameState.awayTeamResult?.isNotEmpty() == true
        }

        // chatEnabled needs a game with a team. directionsEnabled, editScoreEnabled and
        // rsvpEnabled are false for a canceled event. rsvpEnabled also needs the isEditScore flag
        // and a date strictly after today, so an event today gives false.
        DetailButtonState(
            chatEnabled = currentEvent.baseEvent.eventType.isGame() &&
                    currentEvent.team != null,

            directionsEnabled = currentEvent.location != null && !currentEvent.isCanceled,

            editScoreEnabled = canEdit && !currentEvent.isCanceled,

            rsvpEnabled = isEditScore && currentEvent.baseEvent.date.isAfter(LocalDate.now()) &&
                    !currentEvent.isCanceled,
            isEditScore = isScoreEntered
        )
    }

    init {
        viewModelScope.launch {
            // Runs before the stream starts, so currentUserIds is set before any team update.
            currentUserIds = userDataRepo.getCurrentUserIds()

            try {
                // A fresh request forces a fetch. collect() keeps this coroutine alive for every
                // later emission until viewModelScope is cancelled, and an exception thrown out of
                // the stream ends collection and reaches handleApiException.
                userDataRepo.hydratedUsers()
                    .stream(StoreRequest.fresh(Any()))
                    .handleErrors()
                    .onEach {
                        // Any non-success resource leaves teams unchanged; each success replaces
                        // it wholly.
                        if (it is Resource.Success) {
                            // Teams of all current users, one entry per team id
                            val allTeams = it.data.flatMap { userDataFromServer ->
                                userDataFromServer.teams.orEmpty()
                            }
                            // distinctBy keeps the first team seen for each id, so a team shared
                            // by two users appears once.
                            teams = allTeams.distinctBy { team ->
                                team.teamKey.teamId
                            }
                        }
                    }
                    .collect()
            } catch (e: Exception) {
                handleApiException(e)
            }
        }
        // The stored permissions of all current users are posted to permissions once.
        viewModelScope.launch {
            // If the call throws, permissions stays an empty list and the edit-score button stays
            // disabled.
            try { permissions.value = userDataRepo.getAllPermissions() } catch (e: Exception) { handleApiException(e) }
        }
    }

    fun showEventOptions(event: HydratedEvent, canRsvp: Boolean) {
        val eventType = event.baseEvent.eventType.name
        val site = event.site
        val program = event.program
        val team = event.team
        val location = event.location
        // subLocation is null when the event has no location or none of its sub-locations has the
        // event's subLocationId.
        val subLocation = location?.subLocations?.find {
            event.baseEvent.subLocationId == it.subLocationId
        }
        dispatchUIAction(
            NavigateAction(
                EventDetailsToNewEventAction(
                    EventOption(
                        eventType,
                        site,
                        program,
                        team,
                        location,
                        subLocation,
                        event,
                        canRsvp
                    )
                )
            )
        )
    }

    override val windowSettings: WindowSettings
        get() = WindowSettings(TitleMode.GONE, false, false, true)

    fun onLocationClick() {
        val locationKey = eventLiveData.value?.baseEvent?.locationKey
        // A missing sub-location id is sent as 0.
        val subLocationId = eventLiveData.value?.baseEvent?.subLocationId ?: 0
        // When locationKey is null, let is skipped and resultDispatched is null, so the error
        // message below is shown instead.
        val resultDispatched = locationKey?.let {
            dispatchUIAction(
                NavigateAction(
                    EventDetailsToLocationDetailsAction(
                        locationKey = locationKey,
                        subLocationId = subLocationId
                    )
                )
            )
        }

        // No location to navigate to
        if (resultDispatched == null) {
            dispatchUIAction(ErrorMessageResId(R.string.location_error_message))
        }
    }

    fun onTeamClick(teamId: Int) {
        // Only the game state's away and home teams are searched, away first; an event without a
        // game state, or an id matching neither, gives null.
        val team = currentEvent.value?.gameState?.let {
            when {
                it.awayTeam?.teamKey?.teamId == teamId -> it.awayTeam
                it.homeTeam?.teamKey?.teamId == teamId -> it.homeTeam
                else -> null
            }
        }

        if (team == null) {
            // An unknown id is only logged at debug level; no navigation or message follows.
            Timber.d(IllegalArgumentException("Cannot find team for $teamId"))
        } else {
            // The program name passed on is empty when the event or its program is missing.
            val name = eventLiveData.value?.program?.programName.orEmpty()
            dispatchUIAction(NavigateAction(ActionShowTeamDetails(team.teamKey, team, name)))
        }
    }

    companion object {
        /**
         * Compares whole team keys, not ids. A null team never matches, and the result is false
         * while teams is still empty.
         */
        @JvmStatic
        fun containsTeam(eventDetailsViewModel: EventDetailsViewModel, team: Team?) =
            eventDetailsViewModel.teams.any { it.teamKey == team?.teamKey }

        /**
         * Read-only events are never editable. Games follow canEditGame, and other events need
         * canEditEvent plus a team key, so a non-game with canEditEvent but no team key gives
         * false.
         */
        @JvmStatic
        fun canEditEvent(
            eventDetailsViewModel: EventDetailsViewModel,
            event: HydratedEvent,
            permission: ProgramPermission
        ) = with(event.baseEvent) {
            if (readOnly) {
                false
            } else {
                when {
                    eventType.isGame() -> permission.canEditGame
                    permission.canEditEvent && teamKey != null -> true
                    else -> false
                }
            }
        }
    }

    /**
     * Rebuilt on each read, so loadString runs every time the toolbar settings are requested.
     */
    override val toolbarSettings: ToolbarSettings
        get() = ToolbarSettings(
            startButtonText = loadString(R.string.game),
            enableCloseButton = true,
            startButtonTintColor = R.color.red, show = false,
            showStartButton = false
        )

    /**
     * isEditScore here holds whether a score has been entered, not the view model's isEditScore
     * flag.
     */
    data class DetailButtonState(
        val chatEnabled: Boolean,
        val directionsEnabled: Boolean,
        val editScoreEnabled: Boolean,
        val rsvpEnabled: Boolean,
        val isEditScore: Boolean
    )
}
