/*
 * Turns the repository's home feed into schedule rows and a per-day event count, and turns clicks
 * on events, teams and locations into UI actions. The feed is kept only while logged in and shared
 * once, so dayRows and eventCounts both read one upstream collection. Permissions load once in
 * init and fill programPermissions, which dayRows reads each time it maps a list, so rows built
 * before the permissions arrive use an empty list. dayRows also writes days, which selectDate
 * reads, so a date finds no row until dayRows has been collected at least once.
 */
package com.fenrolin.mobile.client.schedule

import android.content.SharedPreferences
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import com.fenrolin.mobile.client.R
import com.fenrolin.mobile.client.event.EventClickListener
import com.fenrolin.mobile.client.event.LocationClickListener
import com.fenrolin.mobile.client.event.TeamClickListener
import com.fenrolin.mobile.client.tournaments.model.TournamentDetailsInput
import com.fenrolin.mobile.common.FragmentViewModel
import com.fenrolin.mobile.data.entity.CurrentUserId
import com.fenrolin.mobile.data.entity.Team
import com.fenrolin.mobile.data.model.EventKey
import com.fenrolin.mobile.data.model.HydratedEvent
import com.fenrolin.mobile.data.model.HydratedRsvp
import com.fenrolin.mobile.data.model.LocationKey
import com.fenrolin.mobile.data.model.ProgramAndTeamsPermissions
import com.fenrolin.mobile.data.model.TimeFrame
import app.feed.events.HomeFeedMapper
import app.home.TournamentDetailsParams
import app.rsvp.RsvpListener
import app.rsvp.ShowRsvpDialogArgs
import app.rsvp2.RsvpItem
import app.editevent.messages.ErrorMessageResId
import app.editevent.messages.TitleMode
import app.editevent.messages.UiActionChannel
import app.editevent.messages.WindowSettings
import app.main.NavigateAction
import app.main.UserCheckStateHolder
import app.repository.EventRepository
import app.repository.UserPermissionRepository
import auth.AuthManager
import app.di.ActionScheduleToLocationDetails
import app.di.ActionToEditScore
import schedule.ActionScheduleToEventDetails
import schedule.ActionScheduleToTeamDetails
import schedule.EventDateComparator
import schedule.getEventsSchedule
import schedule.saveRsvp
import schedule.ScheduleItem
import schedule.ScrollToDate
import ui.feed.FeedUIModel
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

class ScheduleViewModel(
        val preferences: SharedPreferences,
        private val userDataRepo: UserPermissionRepository,
        val eventRepo: EventRepository,
        val userFilter: UserCheckStateHolder,
        val authManager: AuthManager,
        actionCentral: UiActionChannel
) : FragmentViewModel(actionCentral::dispatch) {

    private val feed = eventRepo.observeHomeFeed()
    /**
     * Events are dropped while logged out. WhileSubscribed(5000) keeps the upstream running for
     * five seconds after the last collector leaves, so a quick resubscribe does not restart it.
     * With replay 1, a late collector gets the latest event list at once.
     */
    private val sharedFeed = feed.filter { authManager.isLoggedIn() }
            .shareIn(viewModelScope, SharingStarted.WhileSubscribed(5000), replay = 1)

    /**
     * Set by a coroutine launched in init; reading it before that coroutine finishes throws
     * UninitializedPropertyAccessException.
     */
    lateinit var currentUserIds: List<CurrentUserId>
    var pendingOperation: Job? = null
    var canAddGame: Boolean = false
    val noIndex = -1

    /**
     * Starts at the device's current date, taken when the view model is built.
     */
    val selectedDate: MutableLiveData<LocalDate> = MutableLiveData(LocalDate.now())
    val selectedDateLive: LiveData<LocalDate> = selectedDate

    // Rows currently shown, kept so a date can be mapped to its row index
    var days = listOf<ScheduleItem>()

    /**
     * Each feed list is de-duplicated and sorted, built into rows, and stored in days before it is
     * passed on; the share keeps the latest row list for late collectors.
     */
    val dayRows = sharedFeed
            .map { events -> distinctAndSortEvents(events) }
            .map { events -> toScheduleItems(events, programPermissions) }
            .onEach { items -> days = items }
            .shareIn(viewModelScope, SharingStarted.WhileSubscribed(5000), replay = 1)

    /**
     * Not shared, so each collector runs its own counting over the shared feed.
     */
    val eventCounts = sharedFeed
            .map { events -> countEventsByDate(events) }

    val monthTitle = MutableLiveData<String>()
    /**
     * Observers are notified only when the month string actually changes, not each time the same
     * title is set again.
     */
    val monthTitleLive = monthTitle.distinctUntilChanged()

    val canAddEvent = MutableLiveData(false)
    val alerts = MutableLiveData<Boolean>()

    val isFirstLoad = AtomicBoolean(true)

    /**
     * The pattern gives the full month name in the default locale.
     */
    val monthFormatter = DateTimeFormatter.ofPattern("MMMM")

    private var timeFrame = TimeFrame.FUTURE

    var programPermissions = listOf<ProgramAndTeamsPermissions>()

    init {
        // The permissions are fetched once, as a single-element flow; canAddEvent and canAddGame
        // become true if any program grants them.
        val permissions = flow { emit(userDataRepo.getAllPermissions()) }
        viewModelLaunch(permissions.onEach { data ->
                programPermissions = data
                canAddEvent.value = data.any { it.programPermissions.canAddEvent }
                canAddGame = data.any { it.programPermissions.canAddGame }
        })

        viewModelScope.launch {
            currentUserIds = userDataRepo.getCurrentUserIds()
        }
    }

    /**
     * The stored time frame changes only when it differs, but the schedule is reloaded on the IO
     * dispatcher on every call, using the argument.
     */
    fun setTimeFrame(timeFrame: TimeFrame) {
        if (timeFrame != this.timeFrame) {
            this.timeFrame = timeFrame
        }

        viewModelScope.launch(Dispatchers.IO) {
            getEventsSchedule(this@ScheduleViewModel, timeFrame)
        }
    }

    override val windowSettings get() =
            WindowSettings(TitleMode.USER_FILTER, true, true, false)

    /**
     * After the selected date is set, the list scrolls to the first row whose containsDate accepts
     * the date; if no row matches, or days is still empty, it does not scroll.
     */
    fun selectDate(date: LocalDate) {
        selectedDate.value = date

        val idx = days.indexOfFirst { item -> item.containsDate(date) }

        if (idx >= 0) {
            dispatchUIAction(ScrollToDate(idx))
        }
    }

    /**
     * distinctBy keeps the first event seen for each eventId. Multi-day events are then split, and
     * the result is sorted by sortDateTime; compareValues puts null times first, and the stable
     * sort keeps the order of events with equal times.
     */
    fun distinctAndSortEvents(events: List<HydratedEvent>): List<HydratedEvent> {
        val distinct = events.distinctBy { it.baseEvent.eventKey.eventId }

        return HomeFeedMapper.splitMultiDayEvents(distinct)
                .sortedWith { o1, o2 ->
                    compareValues(o1.baseEvent.sortDateTime, o2.baseEvent.sortDateTime)
                }
    }

    // One row per event, with gap rows for empty stretches between events and up to today
    private fun toScheduleItems(events: List<HydratedEvent>, permissions: List<ProgramAndTeamsPermissions>): List<ScheduleItem> {
        // An empty feed gives no rows at all, not even a gap row for today.
        if (events.isEmpty()) {
            return emptyList()
        }

        val singleDayEvents = HomeFeedMapper.splitMultiDayEvents(events)
                .sortedWith(EventDateComparator<HydratedEvent>())

        val now = LocalDate.now()

        // The row range is widened so it always contains today. With events on the 13th to the
        // 20th and today the 10th, the range is the 10th to the 20th.
        var firstDay = singleDayEvents.first().baseEvent.date
        firstDay = if (firstDay > now) now else firstDay

        var lastDay = singleDayEvents.last().baseEvent.date
        lastDay = if (lastDay < now) now else lastDay

        val items = arrayListOf<ScheduleItem>()

        // When the first event falls after today, a gap row covers today up to the day
        // before it. Today the 10th and first event the 13th gives a gap of the 10th to the 12th.
        if (firstDay == now && singleDayEvents.first().baseEvent.date > now) {
            // This check is true only when the earliest event is after today, because then
            // firstDay was moved to today.
            val firstDayItem = ScheduleItem.GapItem(firstDay, singleDayEvents.first().baseEvent.date.minusDays(1))
            items.add(firstDayItem)
        }

        for (i in singleDayEvents.indices) {
            val event = singleDayEvents[i]

            items.add(ScheduleItem.EventItem(event, permissions))

            if (i != singleDayEvents.lastIndex) { // not last event
                val nextEvent = singleDayEvents[i + 1]
                // A gap row is added only when the two events are more than a day apart. Events on
                // the 3rd and 7th give a gap of the 4th to the 6th; events on the same day or on
                // next days give none.
                if (ChronoUnit.DAYS.between(event.baseEvent.date, nextEvent.baseEvent.date) > 1) {
                    val prevDay = event.baseEvent.date.plusDays(1)
                    val nextDay = nextEvent.baseEvent.date.minusDays(1)
                    items.add(ScheduleItem.GapItem(prevDay, nextDay))
                }
            }
        }

        // When the last event falls before today, a gap row runs from the day after it
        // through today. Last event the 5th and today the 8th gives the 6th to the 8th.
        if (lastDay == now && singleDayEvents.last().baseEvent.date < now) {
            // This check is true only when the latest event is before today, because then lastDay
            // was moved to today.
            val lastDayItem = ScheduleItem.GapItem(singleDayEvents.last().baseEvent.date.plusDays(1), lastDay)
            items.add(lastDayItem)
        }

        return items
    }

    // Number of events per day, capped at two
    private fun countEventsByDate(events: List<HydratedEvent>): Map<LocalDate, Int> {
        // Counts use the same de-duplication and splitting as the rows. Five events on one day
        // give 2, one event gives 1, and days with no events have no key.
        return distinctAndSortEvents(events)
                .groupBy { it.baseEvent.date }
                .mapValues { (_, eventsForDay) ->
                    if (eventsForDay.size > 2) 2 else eventsForDay.size
                }
    }

    /**
     * Saving an RSVP runs in viewModelScope, so a save still running when the view model is
     * cleared is cancelled.
     */
    val eventActions = object : RsvpListener {
        override fun onRsvpChanged(rsvp: HydratedRsvp) {
            viewModelScope.launch {
                saveRsvp(this@ScheduleViewModel, rsvp)
            }
        }

        override fun onRsvpsLoaded(hydratedEvent: HydratedEvent, rsvps: java.util.ArrayList<RsvpItem.EditableRsvp>) {
            dispatchUIAction(ShowRsvpDialogArgs(hydratedEvent, rsvps))
        }
    }

    val eventClickListener = object : EventClickListener {
        override fun onClickEvent(eventKey: EventKey, eventView: View?, transitionTag: String?, event: HydratedEvent) {
            // A null transitionTag is sent as an empty string.
            dispatchUIAction(NavigateAction(ActionScheduleToEventDetails(eventKey, event.baseEvent.userId, transitionTag.orEmpty(), event)))
        }

        override fun onClickTournament(event: HydratedEvent) {
            // Nothing is dispatched unless masterProgramId is set. The `?: return` steps also stop
            // the click when the program id is null. Missing names, types and the description are
            // sent as empty strings, and programType is taken from masterProgramType.
            if (event.baseEvent.masterProgramId != null) {
                val input = TournamentDetailsInput(
                    organizationId = event.baseEvent.organizationId,
                    siteId = event.baseEvent.siteId,
                    programId = event.program?.programKey?.programId ?: return,
                    programType = event.baseEvent.masterProgramType ?: "",
                    programName = event.program?.programName ?: "",
                    masterProgramId = event.baseEvent.masterProgramId ?: return,
                    masterProgramType = event.baseEvent.masterProgramType ?: "",
                    masterProgramName = event.baseEvent.masterProgramName ?: "",
                    startTime = event.baseEvent.programStartDate,
                    endTime = event.baseEvent.programEndDate,
                    description = event.baseEvent.programDescription ?: ""
                )
                dispatchUIAction(
                    TournamentDetailsParams(input)
                )
            }
        }

        override fun onClickTournament(uiModel: FeedUIModel.FeedTournamentUIModel) {}

        override fun onEditScore(eventKey: EventKey) {
            dispatchUIAction(NavigateAction(ActionToEditScore(eventKey, 2)))
        }
    }

    val teamClickListener = object : TeamClickListener {
        override fun onClickTeam(team: Team, source: String) {
            dispatchUIAction(NavigateAction(
                ActionScheduleToTeamDetails(teamKey = team.teamKey, team = team, programName = source)))
        }
    }

    val locationClickListener: LocationClickListener = object : LocationClickListener {
        override fun onClickLocation(siteId: Int, locationKey: LocationKey, subLocationId: Int?) {
            // The error message shows when locationKey is null or when the dispatch returns null.
            // A null subLocationId is sent as 0.
            if (locationKey == null || dispatchUIAction(NavigateAction(
                    ActionScheduleToLocationDetails(locationKey = locationKey, subLocationId = subLocationId ?: 0))) == null) {
                dispatchUIAction(ErrorMessageResId(R.string.location_error_message))
            }
        }
    }

}
