/*
 * Drives a screen that creates a new game or edits an existing one. It keeps the form state in an
 * observable CreateGameUIModel, next to a GameOption that holds the chosen type, site, program,
 * teams, location and official, and turns clicks into UI actions sent through the dispatcher given
 * to the base class. init must run first: it sets the mode, the options and the site, and fills
 * the model once. The date and time pickers report back through the onSelect methods, and option
 * screens report back through onUpdateGameOption. saveGame builds a create request, editGame asks
 * for confirmation, and editEvent and deleteEvent send repository calls that close the screen when
 * data arrives.
 */
package com.fenrolin.mobile.client.game.create

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.fenrolin.mobile.client.R
import com.fenrolin.mobile.client.event.BaseEventOptionViewModel
import com.fenrolin.mobile.client.game.GameOption
import com.fenrolin.mobile.client.game.model.CreateGameUIModel
import com.fenrolin.mobile.common.ToolbarSettings
import com.fenrolin.mobile.data.api.dto.CreateGameRequest
import com.fenrolin.mobile.data.api.dto.PatchOperation
import com.fenrolin.mobile.data.api.dto.PatchOperationType
import com.fenrolin.mobile.data.entity.Event
import com.fenrolin.mobile.data.entity.Team
import com.fenrolin.mobile.data.model.EventKey
import com.fenrolin.mobile.data.model.EventState
import com.fenrolin.mobile.data.model.getUserTeams
import com.fenrolin.mobile.data.model.ProgramKey
import com.fenrolin.mobile.data.model.TeamKey
import editevent.flow.ShowEndDatePicker as ShowEndDateAction
import editevent.flow.ShowEndTimePicker as ShowEndTimeAction
import editevent.flow.ShowStartDatePicker as ShowStartDateAction
import editevent.flow.ShowStartTimePicker as ShowStartTimeAction
import editevent.flow.EmptyEffect
import editevent.flow.ShowDeleteConfirm
import editevent.flow.ShowEditConfirm
import app.view.ScheduleDateFormats
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.onEach
import app.editevent.messages.CloseAction
import app.editevent.messages.ErrorTitleMessageResId
import app.editevent.messages.KeyboardAdjustMode
import app.editevent.messages.TitleMode
import app.editevent.messages.UiActionChannel
import app.editevent.messages.WindowSettings
import app.main.NavigateAction
import app.main.PopBackStackAction
import schedule.EventChangedAction
import app.repository.EventRepository
import app.repository.UserPermissionRepository
import store.fetch
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime

/**
 * The base class receives actionCentral's dispatch function as a function reference, and the
 * dispatchUIAction calls in this class use the base class.
 */
class CreateGameViewModel(
    actionCentral: UiActionChannel,
    private val eventRepo: EventRepository,
    private val userDataRepo: UserPermissionRepository
) : BaseEventOptionViewModel(actionCentral::dispatch) {

    /**
     * UIModel
     * Holds values to be rendered based on UI state changes
     */
    val uiModel: ObservableField<CreateGameUIModel> =
        ObservableField<CreateGameUIModel>(CreateGameUIModel())

    /**
     * Set inside a coroutine by checkTeamsError and read by isFormValid, so it keeps the value of
     * the previous check until that coroutine finishes.
     */
    private var isTeamSelectionError = false

    /**
     * Replaced whole by init and onUpdateGameOption. In create mode checkAndAddedEmptyTeams may
     * swap it for a copy that holds placeholder teams.
     */
    var gameOption: GameOption? = null

    // 1 creates a new game, 2 edits an existing one
    var type = 1
    /**
     * Stays at -1 until init or onUpdateGameOption sets it, and onUpdateGameOption falls back to
     * -1 when the option has no site. It is only read to pass along to the navigation directions.
     */
    private var siteId = -1

    /**
     * Opens the end date picker with the start date and the current end date, which may be null.
     * The picker does not open until the model has a start.
     */
    private fun onClickEndDate() {
        val currentModel = uiModel.get() ?: return
        val startDate = currentModel.startDateTime?.toLocalDate() ?: return
        val endDate = currentModel.endDateTime?.toLocalDate()
        dispatchUIAction(ShowEndDateAction(startDate, endDate))
    }

    /**
     * Unlike the start pickers, this one opens even when no end is set yet, and it then passes a
     * null time.
     */
    private fun onClickEndTime() {
        val currentModel = uiModel.get() ?: return
        val endTime = currentModel.endDateTime?.toLocalTime()
        dispatchUIAction(ShowEndTimeAction(endTime))
    }

    /**
     * Passes today's date together with the current start date. Without a start in the model the
     * picker does not open.
     */
    private fun onClickStartDate() {
        val currentModel = uiModel.get() ?: return
        val today = LocalDate.now()
        val startDate = currentModel.startDateTime?.toLocalDate() ?: return
        dispatchUIAction(ShowStartDateAction(today, startDate))
    }

    private fun onClickStartTime() {
        val currentModel = uiModel.get() ?: return
        val startTime = currentModel.startDateTime?.toLocalTime() ?: return
        dispatchUIAction(ShowStartTimeAction(startTime))
    }

    /**
     * Passes the event's recurring flag to the repository, then runs the returned flow through the
     * base loading and error handlers. Each data item first closes the screen and then navigates
     * to the new-game destination. Exceptions thrown while the request is set up go to
     * handleApiException.
     */
    fun deleteEvent(event: Event) {
        try {
            val result = eventRepo.deleteEvent(event, event.isRecurringEvent)
            viewModelLaunch(
                result.handleLoading()
                    .handleErrors()
                    .onEachData { dispatchUIAction(CloseAction) }
                    .onEachData { dispatchUIAction(NavigateAction(CreateGameFragmentDirections.actionNewGameAfterDeleteGame())) }
            )
        } catch (e: Exception) {
            handleApiException(e)
        }
    }

    /**
     * Builds a list of REPLACE or REMOVE patch operations from gameOption, the model's note and
     * newEvent, then sends the list. A missing model, gameOption or game type key ends the method
     * before any request is made.
     */
    fun editEvent(newEvent: Event, isRecurringUpdate: Boolean) {
        val uiModel = uiModel.get() ?: return
        val requestList = arrayListOf<PatchOperation<Any>>()
        val operationType = PatchOperationType.REPLACE
        val gameOption = gameOption ?: return
        // add returns a non-null Boolean, so the return here fires only when the type key is null,
        // and every sent edit carries a type.
        gameOption.gameType?.key?.let { type -> requestList.add(PatchOperation(operationType, "type", type)) } ?: return

        // -2 stands for a team without an id
        gameOption.homeTeam?.let { team -> requestList.add(PatchOperation(operationType, "homeTeamId", team.teamKey?.teamId ?: -2)) }
            ?: gameOption.externalHomeTeam?.let { externalTeam -> requestList.add(PatchOperation(operationType, "externalHomeTeam", externalTeam)) }

        // As with the home team above, a linked team wins over an external name. With neither, no
        // operation is added for that side.
        gameOption.awayTeam?.let { team -> requestList.add(PatchOperation(operationType, "awayTeamId", team.teamKey?.teamId ?: -2)) }
            ?: gameOption.externalAwayTeam?.let { externalTeam -> requestList.add(PatchOperation(operationType, "externalAwayTeam", externalTeam)) }

        // A null start is replaced by the current moment, so the start is always part of the
        // patch.
        requestList.add(PatchOperation(operationType, "startDateTime", newEvent.startTime ?: LocalDateTime.now()))
        // The end is added only when present, so a null end sends no end operation at all.
        newEvent.endTime?.let { requestList.add(PatchOperation(operationType, "endTime", it)) }
        // An empty note is sent as a REMOVE of notes, with an empty value, rather than as a
        // replace with empty text.
        if (uiModel.note.isEmpty()) {
            requestList.add(PatchOperation(PatchOperationType.REMOVE, "notes", ""))
        } else {
            requestList.add(PatchOperation(operationType, "notes", uiModel.note))
        }
        // The location follows the same pattern: no id means REMOVE, otherwise the id is replaced.
        // The !! relies on the null check just above on the same path.
        if (newEvent.locationKey?.locationId == null) {
            requestList.add(PatchOperation(PatchOperationType.REMOVE, "locationId", ""))
        } else {
            requestList.add(PatchOperation(operationType, "locationId", newEvent.locationKey!!.locationId))
        }
        // No REMOVE exists for a missing official, so this list can set an official but cannot
        // clear one.
        gameOption.official?.let { official ->
            requestList.add(PatchOperation(operationType, "officialId", official.id))
        }

        try {
            // The list goes to observeEventsForTeams together with the event's site, its id and
            // the recurring flag. On data the screen closes, then the back stack pops and
            // EventChangedAction carries the changed event id.
            val result = eventRepo.observeEventsForTeams(newEvent.siteId, newEvent.eventKey.eventId, requestList, isRecurringUpdate)
            viewModelLaunch(
                result.handleLoading()
                    .handleErrors()
                    .onEachData { dispatchUIAction(CloseAction) }
                    .onEachData { dispatchUIActions(PopBackStackAction, EventChangedAction(newEvent.eventKey.eventId)) }
            )
        } catch (e: Exception) {
            handleApiException(e)
        }
    }

    /**
     * Does nothing once the model has a game type name, so a repeated call keeps a form that is
     * already filled. checkTeamsError starts before gameOption is assigned and reads it only after
     * its fetch returns. A type other than 1 or 2 stores the fields but leaves the model
     * unchanged.
     */
    fun init(type: Int, gameOption: GameOption, siteId: Int) {
        if (!uiModel.get()?.gameTypeName.isNullOrEmpty()) return
        checkTeamsError()
        this.type = type
        this.gameOption = gameOption
        this.siteId = siteId
        when (type) {
            1 -> {
                // Fills a missing side with the TBD placeholder before the names are read, so that
                // side shows the placeholder's literal name. With both sides missing, both names
                // become TBD, and isFormValid then rejects the game as a team playing itself.
                checkAndAddedEmptyTeams()
                // The start defaults to one hour from now, so 14:20 gives 15:20. Only the
                // start and its text go into the model here, and the end shows as "none".
                val startDateTime = LocalDateTime.now().plusHours(1)
                // Reads the field again because checkAndAddedEmptyTeams may have replaced it with
                // a copy.
                val gameOption = this.gameOption ?: return
                uiModel.set(
                    CreateGameUIModel(
                        gameTypeName = loadString(stringResId = gameOption.gameType?.nameResId ?: R.string.new_game),
                        siteName = gameOption.site?.siteName.orEmpty(),
                        programName = gameOption.program?.programName.orEmpty(),
                        homeTeamName = gameOption.homeTeam?.teamName ?: loadString(R.string.tbd),
                        awayTeamName = gameOption.awayTeam?.teamName ?: loadString(R.string.tbd),
                        startDate = startDateTime.formatDate(),
                        startTime = startDateTime.formatTime(),
                        startDateTime = startDateTime,
                        endDate = loadString(R.string.none),
                        official = loadString(R.string.none),
                        note = gameOption.event?.baseEvent?.description.orEmpty()
                    )
                )
            }
            // Edit mode fills from the existing event. isCanceled is true only for a CANCELED event,
            // and the end time text is empty when the event has no end.
            2 -> {
                // The location falls back to the add-location text and the official to none.
                // startDateTime and endDateTime come straight from the event, so the pickers and
                // the same-day checks start from the stored times.
                uiModel.set(
                    CreateGameUIModel(
                        gameTypeName = loadString(stringResId = gameOption.gameType?.nameResId ?: R.string.new_game),
                        siteName = gameOption.site?.siteName.orEmpty(),
                        programName = gameOption.program?.programName.orEmpty(),
                        homeTeamName = gameOption.homeTeam?.teamName ?: loadString(R.string.tbd),
                        awayTeamName = gameOption.awayTeam?.teamName ?: loadString(R.string.tbd),
                        startDate = gameOption.event?.baseEvent?.startTime?.formatDate() ?: loadString(R.string.none),
                        startTime = gameOption.event?.baseEvent?.startTime?.formatTime() ?: loadString(R.string.none),
                        endDate = gameOption.event?.baseEvent?.endTime?.formatDate() ?: loadString(R.string.none),
                        endTime = gameOption.event?.baseEvent?.endTime?.formatTime().orEmpty(),
                        note = gameOption.event?.baseEvent?.description.orEmpty(),
                        location = gameOption.location?.baseLocation?.locationName ?: loadString(R.string.add_location),
                        isCanceled = gameOption.event?.baseEvent?.eventState == EventState.CANCELED,
                        canEdit = true,
                        official = gameOption.official?.fullName ?: loadString(R.string.none),
                        startDateTime = gameOption.event?.baseEvent?.startTime,
                        endDateTime = gameOption.event?.baseEvent?.endTime
                    )
                )

                // Then fetches text in the background and writes it into note, replacing the
                // description that was just set above.
                gameOption.event?.baseEvent?.eventKey?.let { getDescription(it) }
            }
        }
    }

    /**
     * Keeps the current end time on the new date. On the start date, an end time earlier than the
     * start time becomes the start time. Example: start 5 May 10:00 and end 6 May 09:00; picking 5
     * May gives an end of 5 May 10:00.
     */
    fun onSelectEndDate(endDate: LocalDate) {
        val uiModel = uiModel.get() ?: return
        val currentTime = uiModel.startDateTime?.toLocalTime()
        val currentDate = uiModel.startDateTime?.toLocalDate()
        var updateCurrentTime = uiModel.endDateTime?.let { endDateTime ->
            if (endDate == currentDate && endDateTime.toLocalTime() < currentTime) {
                currentTime
            } else {
                endDateTime.toLocalTime()
            }
        } ?: currentTime
        // Overrides the fallback above: when no end is set, the end starts at 00:00, even when the
        // picked date is the start date.
        if (uiModel.endDateTime == null) {
            updateCurrentTime = LocalTime.MIN
        }
        val finalDate = endDate.atTime(updateCurrentTime)
        this.uiModel.set(
            uiModel.copy(
                endDate = endDate.atTime(updateCurrentTime).formatDate(),
                endTime = endDate.atTime(updateCurrentTime).formatTime(),
                endDateTime = finalDate
            )
        )
    }

    // Rejects an end time before the start time when both fall on the same date: an error
    // is shown and the model is left as is. With no end yet, the end date defaults to the start
    // date.
    fun onSelectEndTime(endTime: LocalTime) {
        val uiModel = uiModel.get() ?: return
        val currentDate = uiModel.startDateTime?.toLocalDate() ?: return
        // startDateTime is smart-cast here because the line above returns when it is null.
        val currentTime = uiModel.startDateTime.toLocalTime()
        val endDate = uiModel.endDateTime?.toLocalDate() ?: currentDate
        // Example with a start of 5 May 10:00 and the end on that same day: picking 09:30 shows
        // the error, and picking 11:00 stores 5 May 11:00.
        if (currentDate == endDate && endTime.isBefore(currentTime)) {
            dispatchUIAction(ErrorTitleMessageResId(R.string.whoops, R.string.err_dates_out_of_order))
            return
        }
        val finalDate = endDate.atTime(endTime)
        this.uiModel.set(
            uiModel.copy(
                endTime = endDate.atTime(endTime).formatTime(),
                endDateTime = finalDate
            )
        )
    }

    // Keeps the start time and moves the end forward when the new start passes it. An end date
    // before the new start date becomes the start date. An end time earlier than the start time
    // becomes the start time.
    // That holds on the new start date only: an end on a later day keeps its time.
    fun onSelectStartDate(startDate: LocalDate) {
        val uiModel = uiModel.get() ?: return
        val currentTime = uiModel.startDateTime?.toLocalTime()
        val enDateTime = uiModel.endDateTime
        // row pairs the new end date with its time, or holds null to null when there is no end.
        // Example with a start time of 10:00: an end of 4 May 09:00 and a new start date of 6 May
        // give an end of 6 May 10:00, while an end of 8 May 09:00 stays as it is.
        val row = enDateTime?.let { endDate ->
            val newEndDate = if (endDate.toLocalDate() >= startDate) {
                endDate.toLocalDate()
            } else {
                startDate
            }
            if (newEndDate > startDate) return@let newEndDate to endDate.toLocalTime()
            val time = if (endDate.toLocalTime() < currentTime) currentTime else endDate.toLocalTime()
            newEndDate to time
        } ?: null to null
        // currentTime is the old start time, so the start keeps its time and only its date moves.
        val startDateTime = startDate.atTime(currentTime)
        val endDateTime = row.first?.atTime(row.second)
        val startCalendarDate = startDate.atTime(currentTime).formatDate()
        val startTime = startDate.atTime(currentTime).formatTime()
        // With no end, the end date text falls back to none and the end time text to empty.
        val lastEndDate = row.first?.atTime(row.second)?.formatDate() ?: loadString(R.string.none)
        val lastTime = row.first?.atTime(row.second)?.formatTime().orEmpty()
        this.uiModel.set(
            uiModel.copy(
                startDateTime = startDateTime,
                endDateTime = endDateTime,
                startDate = startCalendarDate,
                startTime = startTime,
                endDate = lastEndDate,
                endTime = lastTime
            )
        )
    }

    /**
     * Moves only the time of the start. An existing end keeps its date, and its time is raised to
     * the new start time when it is earlier, whatever its date. Example: start 5 May 10:00 and end
     * 6 May 08:00; a new start of 09:00 gives an end of 6 May 09:00. With no start date in the
     * model, the start becomes null and its texts show none and empty.
     */
    fun onSelectStartTime(startTime: LocalTime) {
        val uiModel = uiModel.get() ?: return
        val currentDate = uiModel.startDateTime?.toLocalDate()
        val enDateTime = uiModel.endDateTime
        val row = enDateTime?.let { endDate ->
            val newEndDate = endDate.toLocalDate()
            val newTime = if (endDate.toLocalTime() < startTime) startTime else endDate.toLocalTime()
            newEndDate to newTime
        } ?: null to null
        val startDate = currentDate?.atTime(startTime)
        val endDate = row.first?.atTime(row.second)
        val startCalendarDate = currentDate?.atTime(startTime)?.formatDate() ?: loadString(R.string.none)
        val startTimeText = currentDate?.atTime(startTime)?.formatTime().orEmpty()
        val lastEndDate = row.first?.atTime(row.second)?.formatDate() ?: loadString(R.string.none)
        val lastTime = row.first?.atTime(row.second)?.formatTime().orEmpty()
        this.uiModel.set(
            uiModel.copy(
                startDateTime = startDate,
                endDateTime = endDate,
                startDate = startCalendarDate,
                startTime = startTimeText,
                endDate = lastEndDate,
                endTime = lastTime
            )
        )
    }

    /**
     * Takes the option that a selection screen returns, and ignores null. gameOption and siteId
     * are updated even when the model is missing. Team names prefer a linked team, then an
     * external name, then the TBD text. The sub-location row is enabled only when the chosen
     * location has sub-locations.
     */
    fun onUpdateGameOption(updatedGameOption: GameOption?) {
        updatedGameOption ?: return
        checkTeamsError()
        gameOption = updatedGameOption
        siteId = gameOption?.site?.siteId ?: -1
        val uiModel = uiModel.get() ?: return
        val locations = updatedGameOption.location?.subLocations

        uiModel.run {
            this@CreateGameViewModel.uiModel.set(
                copy(
                    gameTypeName = loadString(stringResId = updatedGameOption.gameType?.nameResId ?: R.string.new_game),
                    siteName = updatedGameOption.site?.siteName.orEmpty(),
                    programName = updatedGameOption.program?.programName.orEmpty(),
                    homeTeamName = updatedGameOption.homeTeam?.teamName
                        ?: updatedGameOption.externalHomeTeam
                        ?: loadString(R.string.tbd),
                    awayTeamName = updatedGameOption.awayTeam?.teamName
                        ?: updatedGameOption.externalAwayTeam
                        ?: loadString(R.string.tbd),
                    location = updatedGameOption.location?.baseLocation?.locationName ?: loadString(R.string.add_location),
                    subLocation = updatedGameOption.subLocation?.subLocationName ?: loadString(R.string.add_location),
                    official = updatedGameOption.official?.fullName ?: loadString(R.string.none),
                    isSubLocationEnabled = !locations.isNullOrEmpty()
                )
            )
        }
    }

    /**
     * Sends a create request only when isFormValid passes. After that, a missing site id, program
     * id or game type key stops the method without any message. The !! on the start relies on
     * isFormValid rejecting a null startDateTime. The location, sub-location, official and both
     * teams may be null in the request. notify goes into the request unchanged.
     */
    fun saveGame(notify: Boolean) {
        val uiModel = uiModel.get() ?: return
        if (isFormValid()) {
            val startDateTime = uiModel.startDateTime!!
            val endDateTime = uiModel.endDateTime
            val locationId = gameOption?.location?.baseLocation?.locationKey?.locationId
            val subLocationId = gameOption?.subLocation?.subLocationId
            val note = uiModel.note
            val siteId = gameOption?.site?.siteId ?: return
            val programId = gameOption?.program?.programKey?.programId ?: return
            val officialId = gameOption?.official?.id
            val homeTeamId = gameOption?.homeTeam?.teamKey?.teamId
            val awayTeamId = gameOption?.awayTeam?.teamKey?.teamId
            val externalAway = gameOption?.externalAwayTeam
            val externalHome = gameOption?.externalHomeTeam

            val typeKey = gameOption?.gameType?.key ?: return
            val game = CreateGameRequest(
                startDateTime = startDateTime,
                endDateTime = endDateTime,
                locationId = locationId,
                sublocationId = subLocationId,
                notes = note,
                siteId = siteId,
                programId = programId,
                awayTeamId = awayTeamId,
                homeTeamId = homeTeamId,
                type = typeKey,
                externalAwayTeam = externalAway,
                externalHomeTeam = externalHome,
                notify = notify,
                officialId = officialId
            )
            try {
                val result = eventRepo.createGame(game)
                // Data items close the screen. onEach also hands every item that reaches it to
                // SaveGameOnEachData, built with the main dispatcher and this view model.
                viewModelLaunch(
                    result.handleLoading()
                        .handleErrors()
                        .onEachData { dispatchUIAction(CloseAction) }
                        .onEach { SaveGameOnEachData(Dispatchers.Main, this@CreateGameViewModel)(it) }
                )
            } catch (e: Exception) {
                handleApiException(e)
            }
        }
    }

    /**
     * Stores the note text in the model. editEvent, editGame and saveGame all read the note from
     * there.
     */
    fun updateDescription(description: String) {
        val uiModel = uiModel.get() ?: return
        val updateModel = uiModel.copy(note = description)
        this.uiModel.set(updateModel)
    }

    /**
     * Builds an edited copy of the loaded event from the model and gameOption, and asks for
     * confirmation instead of sending it: CloseAction is dispatched first, then ShowEditConfirm
     * with the event. Only the site and the program are required. The team key is kept from the
     * original event, whatever teams gameOption holds.
     */
    private fun editGame() {
        val uiModel = uiModel.get() ?: return
        if (isFormValid()) {
            val gameOption = gameOption ?: return
            val baseEvent = gameOption.event?.baseEvent ?: return
            val startDateTime = uiModel.startDateTime
            val endDateTime = uiModel.endDateTime
            val locationId = gameOption.location?.baseLocation?.locationKey
            val subLocationId = gameOption.subLocation?.subLocationId
            val siteId = gameOption.site?.siteId ?: return
            val programId = gameOption.program?.programKey ?: return
            val teamId = gameOption.event?.baseEvent?.teamKey
            val event = baseEvent.copy(
                title = uiModel.title,
                startTime = startDateTime,
                endTime = endDateTime,
                description = uiModel.note,
                locationKey = locationId,
                subLocationId = subLocationId,
                siteId = siteId,
                programKey = programId,
                teamKey = teamId
            )
            dispatchUIActions(CloseAction, ShowEditConfirm(event))
        }
    }

    /**
     * Runs on the IO dispatcher and writes the result of getEventShareLink into note, storing null
     * as empty text. The model is read after the call returns, so other fields changed during the
     * call are kept. Failures go to handleApiException.
     */
    private fun getDescription(eventKey: EventKey) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val eventDescription = eventRepo.getEventShareLink(eventKey)
                val currentUiModel = uiModel.get() ?: return@launch
                val description = currentUiModel.copy(note = eventDescription ?: "")
                uiModel.set(description)
            } catch (e: Exception) {
                handleApiException(e)
            }
        }
    }

    /**
     * Runs the checks in order and reports only the first failure, as a whoops title with a
     * message, then returns false. Example: two sides both named TBD fail the first check before
     * the team ids are looked at. That check compares display names, so two different teams that
     * share a name also fail.
     */
    private fun isFormValid(): Boolean {
        val uiModel = uiModel.get() ?: return false
        val result: Pair<Int?, Int?> = when {
            uiModel.homeTeamName == uiModel.awayTeamName -> R.string.whoops to R.string.team_cant_play_against_itself_game
            isTeamSelectionError -> R.string.whoops to R.string.must_be_either_home_away_team
            !uiModel.datesAreValid() -> R.string.whoops to R.string.err_dates_out_of_order
            gameOption?.homeTeam?.teamKey?.teamId == null && gameOption?.externalHomeTeam == null -> R.string.whoops to R.string.must_be_either_home_away_team
            gameOption?.awayTeam?.teamKey?.teamId == null && gameOption?.externalAwayTeam == null -> R.string.whoops to R.string.must_be_either_home_away_team
            // This null check comes after datesAreValid, so that method runs even when there is no
            // start.
            uiModel.startDateTime == null -> R.string.whoops to R.string.err_dates_out_of_order
            gameOption?.site?.siteId == null -> R.string.whoops to R.string.err_no_site_set
            gameOption?.program?.programKey?.programId == null -> R.string.whoops to R.string.err_no_program_set
            else -> null to null
        }

        val firstValue = result.first
        val secondValue = result.second

        if (firstValue != null && secondValue != null) {
            dispatchUIAction(ErrorTitleMessageResId(firstValue, secondValue))
            return false
        }
        return true
    }

    /**
     * Puts one placeholder instance, with every key set to -2 and the name TBD, on each missing
     * side. Its id of -2 then counts as present in isFormValid, and saveGame sends it as
     * homeTeamId or awayTeamId.
     */
    private fun checkAndAddedEmptyTeams() {
        val invalidTeam = Team(
            TeamKey(-2, -2),
            "TBD",
            ProgramKey(-2, -2),
            0,
            "",
            0
        )
        if (gameOption?.homeTeam == null) {
            gameOption = gameOption?.copy(homeTeam = invalidTeam)
        }
        if (gameOption?.awayTeam == null) {
            gameOption = gameOption?.copy(awayTeam = invalidTeam)
        }
    }

    /**
     * Launches on viewModelScope, fetches the user data and raises the flag only when neither the
     * home team id nor the away team id matches a team of the user. A null id matches no team.
     * Failures leave the flag as it was and go to handleApiException.
     */
    private fun checkTeamsError() {
        viewModelScope.launch {
            try {
                val userTeamResult = userDataRepo.hydratedUsers().fetch(Any())
                val userTeams = userTeamResult.getUserTeams()
                val homeTeamId = gameOption?.homeTeam?.teamKey?.teamId
                val awayTeamId = gameOption?.awayTeam?.teamKey?.teamId
                val isHomeTeam = userTeams.none { team -> team.teamKey.teamId == homeTeamId }
                val isAwayTeam = userTeams.none { team -> team.teamKey.teamId == awayTeamId }
                isTeamSelectionError = isHomeTeam && isAwayTeam
            } catch (e: Exception) {
                handleApiException(e)
            }
        }
    }

    /**
     * Computed on every read. Edit mode with a chosen game type shows that type's name; otherwise
     * the bar shows the new game text.
     */
    override val toolbarSettings: ToolbarSettings get() {
        val title =
            if (type == 2 && gameOption?.gameType != null) {
                loadString(gameOption?.gameType?.nameResId ?: R.string.new_game)
            } else {
                loadString(R.string.new_game)
            }
        return ToolbarSettings(
            title,
            true,
            true,
            R.color.black,
            true,
            true
        )
    }

    /**
     * A new WindowSettings is built on every read, with the keyboard set to resize the window.
     */
    override val windowSettings: WindowSettings get() = WindowSettings(
        TitleMode.TEXT,
        false,
        false,
        true,
        KeyboardAdjustMode.RESIZE
    )

    /**
     * Create mode has no event to delete, so only edit mode with a loaded base event asks for
     * confirmation, and the confirmation carries that base event.
     */
    fun onClickDelete() {
        if (type == 1) return
        val baseEvent = gameOption?.event?.baseEvent ?: return
        dispatchUIAction(ShowDeleteConfirm(baseEvent))
    }

    /**
     * In create mode the save click only dispatches EmptyEffect.INSTANCE, and saveGame is the
     * separate entry point that takes the notify flag. Edit mode goes through editGame, and other
     * types do nothing.
     */
    fun onSaveClicked() {
        when (type) {
            1 -> dispatchUIAction(EmptyEffect.INSTANCE)
            2 -> editGame()
        }
    }

    /**
     * Maps a row key to a picker or a navigation action. The four date and time keys open pickers
     * and return early. The other keys build a NavigateAction that carries the current gameOption
     * and siteId. Unknown keys do nothing, and so does a null gameOption, except for GAME_TYPE,
     * which navigates even with a null option.
     */
    fun onValueClicked(action: String) {
        val navAction = when (action) {
            "START_DATE" -> {
                onClickStartDate()
                return
            }
            "START_TIME" -> {
                onClickStartTime()
                return
            }
            "END_DATE" -> {
                onClickEndDate()
                return
            }
            "END_TIME" -> {
                onClickEndTime()
                return
            }
            "GAME_TYPE" -> {
                NavigateAction(
                    CreateGameFragmentDirections.actionNewGameToGameType(
                        createType = type,
                        optionType = 2,
                        gameOption = gameOption,
                        siteId = siteId
                    )
                )
            }
            "ORGANIZATION" -> {
                val gameOption = gameOption ?: return
                NavigateAction(CreateGameFragmentDirections.actionNewGameToGameOption(gameOption, 2, 1, siteId))
            }
            "PROGRAM" -> {
                val gameOption = gameOption ?: return
                NavigateAction(CreateGameFragmentDirections.actionNewGameToGameOption(gameOption, 2, 2, siteId))
            }
            "HOME_TEAM" -> {
                val gameOption = gameOption ?: return
                NavigateAction(CreateGameFragmentDirections.actionNewGameToGameOption(gameOption, 2, 6, siteId))
            }
            "AWAY_TEAM" -> {
                val gameOption = gameOption ?: return
                NavigateAction(CreateGameFragmentDirections.actionNewGameToGameOption(gameOption, 2, 7, siteId))
            }
            "LOCATION" -> {
                val gameOption = gameOption ?: return
                NavigateAction(CreateGameFragmentDirections.actionNewGameToGameOption(gameOption, 2, 4, siteId))
            }
            "SUB_LOCATION" -> {
                val gameOption = gameOption ?: return
                NavigateAction(CreateGameFragmentDirections.actionNewGameToGameOption(gameOption, 2, 5, siteId))
            }
            "OFFICIAL" -> {
                val gameOption = gameOption ?: return
                NavigateAction(CreateGameFragmentDirections.actionNewGameToGameOption(gameOption, 2, 8, siteId))
            }
            else -> return
        }
        dispatchUIAction(navAction)
    }
}

/**
 * Both helpers format through ScheduleDateFormats, so every date and time text in the model uses
 * the same formatting.
 */
private fun LocalDateTime.formatDate(): String = ScheduleDateFormats.formatDate(this)
private fun LocalDateTime.formatTime(): String = ScheduleDateFormats.formatTime(this)
