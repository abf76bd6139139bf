/*
 * Backs a screen that either creates an event (type 1) or edits an existing one (type 2), keeping
 * all on-screen values in one observable CreateEventUIModel that every handler replaces with an
 * updated copy. init seeds that model and the oldEvent snapshot from an EventOption, so it has to
 * run before the other methods, which read uiModel, eventOption, oldEvent and type. Click, picker
 * and tab handlers either dispatch UI actions (pickers, navigation, error messages) or write the
 * picked values back into the model, adjusting the end so it does not fall before the start.
 * Creation goes through saveEvent as a CreateEventRequest, while edit mode validates a modified
 * copy of oldEvent in onSaveClicked and dispatches a confirmation. editEvent, cancelEvent,
 * unCancelEvent and deleteEvent each take the event and a group flag, send the change through
 * EventRepository, and dispatch CloseAction when data arrives.
 */
package com.fenrolin.mobile.client.event.create

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.editevent.messages.ErrorMessageResId
import app.editevent.messages.CloseAction
import app.editevent.messages.KeyboardAdjustMode
import app.editevent.messages.TitleMode
import app.editevent.messages.UiActionChannel
import app.editevent.messages.WindowSettings
import app.main.NavigateAction
import app.main.PopBackStackAction
import app.repository.EventRepository
import app.view.ScheduleDateFormats
import com.fenrolin.mobile.client.R
import com.fenrolin.mobile.client.event.EventOption
import com.fenrolin.mobile.client.event.create.model.CreateEventUIModel
import com.fenrolin.mobile.common.FragmentViewModel
import com.fenrolin.mobile.common.ToolbarSettings
import com.fenrolin.mobile.data.api.dto.CreateEventRequest
import com.fenrolin.mobile.data.entity.Event
import com.fenrolin.mobile.data.model.EventState
import com.fenrolin.mobile.data.model.RepeatingFrequency
import editevent.flow.ShowCancelConfirmEvent
import editevent.flow.ShowDeleteConfirm
import editevent.flow.ShowEditConfirm
import editevent.flow.EmptyEffect
import editevent.flow.ShowUnCancelConfirm
import pickers.ShowDailyUntilPicker
import editevent.flow.ShowEndDatePicker
import editevent.flow.ShowEndTimePicker
import editevent.flow.ShowStartDatePicker
import editevent.flow.ShowStartTimePicker
import pickers.ShowRepeatCountPicker
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale
import schedule.EventChangedAction
import com.fenrolin.mobile.data.model.isRecurringEvent
import kotlinx.coroutines.flow.onEach

/**
 * The channel's dispatch function is passed to FragmentViewModel, and the dispatchUIAction calls
 * below go through that base class.
 */
class CreateEventViewModel(actionCentral: UiActionChannel, private val eventRepo: EventRepository) :
    FragmentViewModel(actionCentral::dispatch) {
    /**
     * Never mutated in place: every update sets a new copy, so observers of the ObservableField
     * are notified on each change.
     */
    val uiModel = ObservableField(CreateEventUIModel())
    /**
     * Snapshot of the edited event's base event, with isRecurringEvent taken from the option. It
     * stays null in create mode or when the option has no event, which makes delete, cancel,
     * uncancel and edit return without acting.
     */
    private var oldEvent: Event? = null
    /**
     * 1 selects create mode and 2 selects edit mode; any other value makes init leave the model
     * untouched and onSaveClicked return.
     */
    var type = 1
    /**
     * Holds the id of the last view passed to setFocus; it is exposed read-only through
     * focusedView.
     */
    private val _focusedView = MutableLiveData<Int>()
    var focusedView: LiveData<Int> = _focusedView
    /**
     * Current site, program, team, location and type selections; save reads its ids directly, and
     * onUpdateEventOption replaces it.
     */
    var eventOption: EventOption? = null
    /**
     * oldEvent is captured before the when, so it is set for any type, including create mode when
     * the option happens to carry an event.
     */
    fun init(type: Int, eventOption: EventOption) {
        this.type = type
        this.eventOption = eventOption
        oldEvent = eventOption.event?.baseEvent?.copy(
            isRecurringEvent = eventOption.isRecurringEvent()
        )
        when (type) {
            1 -> {
                // The preset start is one hour from now, for example 15:20 when opened at 14:20.
                // startDateTime takes the same moment as the formatted strings.
                val startTime = LocalDateTime.now().plusHours(1)
                // Title, end date-time and location stay at the CreateEventUIModel defaults, so
                // the end shows only the none string until the user picks one.
                uiModel.set(
                    CreateEventUIModel(
                        eventTypeName = eventOption.eventType,
                        siteName = eventOption.site?.siteName ?: "",
                        programName = eventOption.program?.programName ?: "",
                        teamName = eventOption.team?.teamName ?: "",
                        startDate = ScheduleDateFormats.formatDate(startTime),
                        startTime = ScheduleDateFormats.formatTime(startTime),
                        startDateTime = startTime,
                        endDate = loadString(R.string.none),
                        repeat = "Never",
                    )
                )
            }
            2 -> {
                val event = eventOption.event
                // When the option carries no event, nothing is set and the model keeps its
                // previous value.
                event?.let {
                    uiModel.set(
                        CreateEventUIModel(
                            eventTypeName = eventOption.eventType,
                            siteName = eventOption.site?.siteName ?: "",
                            programName = eventOption.program?.programName ?: "",
                            teamName = eventOption.team?.teamName ?: "",
                            title = event.baseEvent.title ?: "",
                            startDateTime = event.baseEvent.startTime,
                            startDate = event.baseEvent.startTime?.let {
                                // Any missing start or end becomes the none string for both its
                                // date and time labels, and the matching date-time field stays
                                // null.
                                ScheduleDateFormats.formatDate(
                                    it
                                )
                            }
                                ?: loadString(R.string.none),
                            startTime = event.baseEvent.startTime?.let {
                                ScheduleDateFormats.formatTime(
                                    it
                                )
                            }
                                ?: loadString(R.string.none),
                            endDate = event.baseEvent.endTime?.let {
                                ScheduleDateFormats.formatDate(
                                    it
                                )
                            }
                                ?: loadString(R.string.none),
                            endTime = event.baseEvent.endTime?.let {
                                ScheduleDateFormats.formatTime(
                                    it
                                )
                            }
                                ?: loadString(R.string.none),
                            repeat = "Never",
                            location = eventOption.location?.baseLocation?.locationName
                                ?: loadString(
                                    R.string.add_location
                                ),
                            hasSubLocation = eventOption.location?.subLocations?.isNotEmpty()
                                ?: false,
                            subLocation = eventOption.subLocation?.subLocationName
                                ?: loadString(
                                    R.string.add_sub_location
                                ),
                            note = event.baseEvent.description,
                            endDateTime = event.baseEvent.endTime,
                            canEdit = true,
                            isCanceled = event.baseEvent.eventState != EventState.CANCELED
                        )
                    )
                }
            }
        }
    }

    fun setFocus(viewId: Int) {
        _focusedView.value = viewId
    }

    /**
     * A null option is ignored. Only option-derived fields are refreshed, so title, note, dates
     * and the repeat rule survive a round trip through the option screens.
     */
    fun onUpdateEventOption(option: EventOption?) {
        if (option == null) return
        eventOption = option
        uiModel.get()?.copy(
            eventTypeName = option.eventType,
            siteName = option.site?.siteName ?: "",
            programName = option.program?.programName ?: "",
            teamName = option.team?.teamName ?: "",
            location = option.location?.baseLocation?.locationName ?: loadString(R.string.add_location),
            hasSubLocation = option.location?.subLocations?.isNotEmpty() ?: false,
            subLocation = option.subLocation?.subLocationName
                ?: loadString(R.string.add_sub_location),
        )?.also { uiModel.set(it) }
    }

    /**
     * The keys are fixed strings sent from the view; unknown keys do nothing. In each navigation
     * branch, the return inside the argument list abandons the navigation when eventOption is
     * null. The option-screen branches differ only in the final number they pass.
     */
    fun onValueClicked(action: String) {
        when (action) {
            "START_DATE" -> onClickStartDate()
            "END_DATE" -> onClickEndDate()
            "REPEAT" -> uiModel.get()?.copy(
                showRepeatOption = !uiModel.get()!!.showRepeatOption
            )?.also { uiModel.set(it) }
            "SITE" -> {
                val createEventEntry =
                    CreateEventFragmentDirections.actionNewEventToEventOption(
                        this.eventOption ?: return,
                        2,
                        1
                    )
                dispatchUIAction(NavigateAction(createEventEntry))
            }
            "PROGRAM" -> {
                val createEventEntry =
                    CreateEventFragmentDirections.actionNewEventToEventOption(
                        this.eventOption ?: return,
                        2,
                        2
                    )
                dispatchUIAction(NavigateAction(createEventEntry))
            }
            "LOCATION" -> {
                val createEventEntry =
                    CreateEventFragmentDirections.actionNewEventToEventOption(
                        this.eventOption ?: return,
                        2,
                        4
                    )
                dispatchUIAction(NavigateAction(createEventEntry))
            }
            "SUB_LOCATION" -> {
                val createEventEntry =
                    CreateEventFragmentDirections.actionNewEventToEventOption(
                        this.eventOption ?: return,
                        2,
                        5
                    )
                dispatchUIAction(NavigateAction(createEventEntry))
            }
            "EVENT_TYPE" ->
                dispatchUIAction(
                    NavigateAction(
                        CreateEventFragmentDirections.actionNewEventToEventType(
                            2,
                            this.eventOption ?: return
                        )
                    )
                )
            "TEAM" ->
                dispatchUIAction(
                    NavigateAction(
                        CreateEventFragmentDirections.actionNewEventToEventOption(
                            this.eventOption ?: return,
                            2,
                            3
                        )
                    )
                )
        }
    }

    /**
     * Start and end times are routed here apart from the dates; any other key is ignored.
     */
    fun onExtraValueClicked(action: String) {
        when (action) {
            "START_TIME" -> {
                onClickStartTime()
            }
            "END_TIME" -> {
                onClickEndTime()
            }
        }
    }

    /**
     * Stores the text as typed, with no trimming; the blank and empty checks happen only at save
     * time.
     */
    fun setTitle(input: CharSequence) {
        uiModel.get()?.copy(title = input.toString())?.also { uiModel.set(it) }
    }

    fun setNote(input: CharSequence) {
        uiModel.get()?.copy(note = input.toString())?.also { uiModel.set(it) }
    }

    /**
     * In create mode, only EmptyEffect is dispatched here; creation happens in saveEvent. In edit
     * mode, each return inside the copy ends silently with no message when the start, site or
     * program is missing.
     */
    fun onSaveClicked() {
        val action = when (type) {
            1 -> {
                EmptyEffect.INSTANCE
            }
            2 -> {
                val event = uiModel.get() ?: return
                val eventToSend = oldEvent?.copy(
                    title = event.title,
                    startTime = event.startDateTime ?: return,
                    endTime = event.endDateTime,
                    teamKey = eventOption?.team?.teamKey,
                    locationKey = eventOption?.location?.baseLocation?.locationKey,
                    subLocationId = eventOption?.subLocation?.subLocationId,
                    siteId = eventOption?.site?.siteId ?: return,
                    description = event.note,
                    programKey = eventOption?.program?.programKey ?: return
                )
                // If oldEvent was null, eventToSend is null too, so the first check below reports
                // a missing title.
                val startTime = eventToSend?.startTime
                val endTime = eventToSend?.endTime
                // Checks run in order: title, then team, then dates. For example, a start of 10:00
                // and an end of 09:00 on the same day give the dates-out-of-order message, while a
                // null end passes.
                when {
                    eventToSend?.title.isNullOrBlank() -> ErrorMessageResId(R.string.err_no_title_set)
                    eventToSend?.teamKey == null -> ErrorMessageResId(R.string.err_no_team_set)
                    startTime == null || endTime != null && startTime.isAfter(
                        endTime
                    ) ->
                        ErrorMessageResId(R.string.err_dates_out_of_order)
                    else -> {
                        // Only ask for confirmation when something was changed
                        if (eventToSend != oldEvent) {
                            // Relies on the copy-based equality of Event, so an untouched form
                            // dispatches nothing and save does nothing.
                            dispatchUIActions(CloseAction, ShowEditConfirm(eventToSend))
                        }
                        // The valid path has already dispatched its own actions, so it returns
                        // before the shared dispatch below.
                        return
                    }
                }
            }
            else -> return
        }
        dispatchUIAction(action)
    }

    /**
     * Opens the picker with today's date and the current start date; it does nothing while no
     * start is set.
     */
    private fun onClickStartDate() {
        val uiModel = uiModel.get() ?: return
        val startDate = uiModel.startDateTime?.toLocalDate() ?: return
        dispatchUIAction(ShowStartDatePicker(LocalDate.now(), startDate))
    }

    private fun onClickStartTime() {
        val uiModel = uiModel.get() ?: return
        val startTime = uiModel.startDateTime?.toLocalTime() ?: return
        dispatchUIAction(ShowStartTimePicker(startTime))
    }

    /**
     * The end picker receives the start date together with the current end date, which may be
     * null.
     */
    private fun onClickEndDate() {
        val uiModel = uiModel.get() ?: return
        val startDate = uiModel.startDateTime?.toLocalDate() ?: return
        val endDate = uiModel.endDateTime?.toLocalDate()
        dispatchUIAction(ShowEndDatePicker(startDate, endDate))
    }

    /**
     * Unlike the start handlers, this one opens the picker even when no end time exists, passing
     * null.
     */
    private fun onClickEndTime() {
        val uiModel = uiModel.get() ?: return
        val time = uiModel.endDateTime?.toLocalTime()
        dispatchUIAction(ShowEndTimePicker(time))
    }

    /**
     * Keeps the current start time and moves the end forward if needed. For example, with a start
     * time of 15:00 and an end of 10 May 16:00, picking 12 May moves the end to 12 May 16:00. With
     * an end of 10 May 14:00, the end becomes 12 May 15:00.
     */
    fun onSelectStartDate(startDate: LocalDate) {
        val modelToUse = uiModel.get() ?: return
        var date: LocalDate? = startDate
        var time: LocalTime? = modelToUse.startDateTime?.toLocalTime()
        var endDate = modelToUse.endDateTime?.toLocalDate()
        var endTime = modelToUse.endDateTime?.toLocalTime()
        if (endDate != null) {
            if (endDate < date) endDate = date
            // An end on a later day keeps its time; only on the start's day is an earlier end time raised.
            if (endDate == date) {
                // endDate is non-null only when endDateTime is, so endTime is also set here.
                if (endTime!! < time) {
                    endTime = time
                }
            }
        }
        val startDateTime = date?.atTime(time)
        val endDateTime = endDate?.atTime(endTime)
        val updatedModel = modelToUse.copy(
            startDate = date?.atTime(time)?.let {
                ScheduleDateFormats.formatDate(
                    it
                )
            } ?: loadString(
                R.string.none
            ),
            startTime = date?.atTime(time)?.let {
                ScheduleDateFormats.formatTime(
                    it
                )
            } ?: "",
            endDate = endDate?.atTime(endTime)?.let {
                ScheduleDateFormats.formatDate(
                    it
                )
            }
                ?: loadString(R.string.none),
            endTime = endDate?.atTime(endTime)?.let {
                ScheduleDateFormats.formatTime(
                    it
                )
            }
                ?: "",
            startDateTime = startDateTime,
            endDateTime = endDateTime
        )
        uiModel.set(updatedModel)
    }

    /**
     * The end is compared by time of day only, whatever its date. So an end at 09:00 on a later
     * day is still raised to 18:00 when the start becomes 18:00.
     */
    fun onSelectStartTime(startTime: LocalTime) {
        val modelToUse = uiModel.get() ?: return
        var time: LocalTime? = startTime
        var date = modelToUse.startDateTime?.toLocalDate()
        var endDate = modelToUse.endDateTime?.toLocalDate()
        var endTime = modelToUse.endDateTime?.toLocalTime()
        if (endTime != null) {
            if (endTime < time) {
                endTime = time
            }
        }
        val startDateTime = date?.atTime(time)
        val endDateTime = endDate?.atTime(endTime)
        val updatedModel = modelToUse.copy(
            startDate = date?.atTime(time)?.let {
                ScheduleDateFormats.formatDate(
                    it
                )
            } ?: loadString(
                R.string.none
            ),
            startTime = date?.atTime(time)?.let {
                ScheduleDateFormats.formatTime(
                    it
                )
            } ?: "",
            endDate = endDate?.atTime(endTime)?.let {
                ScheduleDateFormats.formatDate(
                    it
                )
            }
                ?: loadString(R.string.none),
            endTime = endDate?.atTime(endTime)?.let {
                ScheduleDateFormats.formatTime(
                    it
                )
            }
                ?: "",
            startDateTime = startDateTime,
            endDateTime = endDateTime
        )
        uiModel.set(updatedModel)
    }

    /**
     * The first end date picked with no end time gets 00:00. An end date before the start date is
     * accepted here; in edit mode, the order check in onSaveClicked rejects it.
     */
    fun onSelectEndDate(endDate: LocalDate) {
        val modelToUse = uiModel.get() ?: return
        val startDate = modelToUse.startDateTime?.toLocalDate()
        val startTime = modelToUse.startDateTime?.toLocalTime()
        var endTime = modelToUse.endDateTime?.toLocalTime()
        if (endTime != null) {
            // The end is raised only on the start's own day. For example, with a start of 12 May
            // 15:00, picking 12 May for an end at 14:00 gives 12 May 15:00.
            if (endDate == startDate) {
                if (endTime < startTime) {
                    endTime = startTime
                }
            }
        } else {
            endTime = LocalTime.MIN
        }
        val endDateTime = endDate.atTime(endTime)
        val updatedModel = modelToUse.copy(
            endDate = endDate.atTime(endTime).let {
                ScheduleDateFormats.formatDate(
                    it
                )
            },
            endTime = endDate.atTime(endTime).let {
                ScheduleDateFormats.formatTime(
                    it
                )
            },
            endDateTime = endDateTime
        )
        uiModel.set(updatedModel)
    }

    /**
     * Rejects an out-of-order time with an error instead of adjusting it. Without an end date, the
     * start date is used. For example, with a start of 12 May 15:00, picking 14:00 shows the error
     * and picking 16:00 stores 12 May 16:00.
     */
    fun onSelectEndTime(endTime: LocalTime) {
        val modelToUse = uiModel.get() ?: return
        val startDate = modelToUse.startDateTime?.toLocalDate() ?: return
        val startTime = modelToUse.startDateTime?.toLocalTime() ?: return
        val endDate = modelToUse.endDateTime?.toLocalDate() ?: startDate
        if (startDate == endDate && endTime.isBefore(startTime)) {
            dispatchUIAction(ErrorMessageResId(R.string.err_dates_out_of_order))
            return
        }
        val endDateTime = endDate.atTime(endTime)
        // Only the time label and endDateTime change, so an end date label showing the none string
        // stays unchanged even though endDateTime now has a date.
        val updatedModel = modelToUse.copy(
            endTime = endDate.atTime(endTime).let {
                ScheduleDateFormats.formatTime(
                    it
                )
            },
            endDateTime = endDateTime
        )
        uiModel.set(updatedModel)
    }

    /**
     * Checks run in order: date order, empty title (not blank), start, site, program, then team,
     * and the first failure becomes the dispatched error. A success returns null, so nothing more
     * is dispatched after the request starts.
     */
    fun saveEvent(createGroup: Boolean) {
        val modelToUse = uiModel.get() ?: return
        val action = when {
            !modelToUse.datesAreValid() -> {
                ErrorMessageResId(R.string.err_dates_out_of_order)
            }
            modelToUse.title.isEmpty() -> ErrorMessageResId(R.string.err_no_title_set)
            modelToUse.startDateTime == null -> {
                ErrorMessageResId(R.string.err_dates_out_of_order)
            }
            eventOption?.site?.siteId == null -> {
                ErrorMessageResId(R.string.err_no_site_set)
            }
            eventOption?.program?.programKey?.programId == null -> {
                ErrorMessageResId(R.string.err_no_program_set)
            }
            eventOption?.team?.teamKey?.teamId == null -> {
                ErrorMessageResId(R.string.err_no_team_set)
            }
            else -> {
                    // createGroup is passed positionally as the final constructor argument.
                    val eventData = CreateEventRequest(
                        startDateTime = modelToUse.startDateTime,
                        endDateTime = modelToUse.endDateTime,
                        locationId = eventOption?.location?.baseLocation?.locationKey?.locationId,
                        sublocationId = eventOption?.subLocation?.subLocationId,
                        notes = modelToUse.note,
                        siteId = eventOption?.site?.siteId ?: return,
                        programId = eventOption?.program?.programKey?.programId ?: return,
                        title = modelToUse.title,
                        teamId = eventOption?.team?.teamKey?.teamId ?: return,
                        type = eventOption?.eventType,
                        numberOfInstances = modelToUse.numberOfInstances,
                        repeatingFrequency = modelToUse.repeatingFrequency,
                        createGroup
                    )
                    // The try only covers exceptions raised while the flow is built and handed to
                    // viewModelLaunch. Errors in the flow's data go through handleErrors, and each
                    // emission is then passed to handleSaveEventResponse.
                    try {
                        viewModelLaunch(
                            eventRepo.createEvent(eventData)
                                .handleLoading()
                                .handleErrors()
                                .onEachData { dispatchUIAction(CloseAction) }
                                .onEach { handleSaveEventResponse(it) }
                        )
                    } catch (e: Exception) {
                        handleApiException(e)
                    }
                    null
                }
        }
        if (action != null) {
            dispatchUIAction(action)
        }
    }

    /**
     * NONE resets the rule to a single instance and the never label. The other frequencies store
     * the frequency first and then open a picker, whose result is applied by onSelectDailyUntil or
     * onRepeatItemClicked.
     */
    fun onClickRepeats(repeatingFrequency: RepeatingFrequency) {
        val modelToUse = uiModel.get() ?: return
        when (repeatingFrequency) {
            RepeatingFrequency.NONE -> uiModel.set(
                modelToUse.copy(
                    repeat = loadString(R.string.never),
                    numberOfInstances = 1,
                    repeatingFrequency = repeatingFrequency,
                )
            )
            RepeatingFrequency.DAILY -> {
                uiModel.set(modelToUse.copy(repeatingFrequency = repeatingFrequency))
                onClickDailyUntil()
            }
            RepeatingFrequency.WEEKLY -> {
                uiModel.set(modelToUse.copy(repeatingFrequency = repeatingFrequency))
                dispatchUIAction(ShowRepeatCountPicker(52))
            }
            RepeatingFrequency.MONTHLY -> {
                uiModel.set(modelToUse.copy(repeatingFrequency = repeatingFrequency))
                dispatchUIAction(ShowRepeatCountPicker(12))
            }
        }
    }

    /**
     * The suggested end date counts the current instances inclusively from today. For example, 1
     * instance gives today and 5 instances give today plus 4 days.
     */
    private fun onClickDailyUntil() {
        val modelToUse = uiModel.get() ?: return
        dispatchUIAction(
            ShowDailyUntilPicker(
                LocalDate.now().plusDays(modelToUse.numberOfInstances - 1L)
            )
        )
    }

    /**
     * Tab positions 0 to 3 map to NONE, DAILY, WEEKLY and MONTHLY; any other position is ignored.
     */
    fun onTabChanged(position: Int) {
        val frequency = when (position) {
            0 -> RepeatingFrequency.NONE
            1 -> RepeatingFrequency.DAILY
            2 -> RepeatingFrequency.WEEKLY
            3 -> RepeatingFrequency.MONTHLY
            else -> return
        }
        onClickRepeats(frequency)
    }

    /**
     * The picked position is used directly as the instance count. For example, position 6 under
     * WEEKLY sets 6 instances and formats the weekly label with 6. Under NONE or DAILY, the click
     * is ignored.
     */
    fun onRepeatItemClicked(position: Int) {
        val currentModelToUse = uiModel.get() ?: return
        val frequency = currentModelToUse.repeatingFrequency
        var newValue: String? = null
        if (frequency == RepeatingFrequency.WEEKLY) {
            newValue = String.format(loadString(R.string.weekly_for_weeks), position)
        } else if (frequency == RepeatingFrequency.MONTHLY) {
            newValue = String.format(loadString(R.string.monthly_for_months), position)
        }
        if (newValue == null) return
        val updatedModel =
            currentModelToUse.copy(repeat = newValue, numberOfInstances = position)
        uiModel.set(updatedModel)
    }

    fun onSelectDailyUntil(date: LocalDate) {
        // Counts today and the chosen day inclusively. For example, picking 14 May on 10 May gives
        // 4 + 1 = 5 instances. A past date gives zero or fewer.
        val dayIndex = ChronoUnit.DAYS.between(LocalDate.now(), date).toInt() + 1
        val currentModelToUse = uiModel.get() ?: return
        // Rebuilds the chosen date from the count, so the label shows the picked day with the
        // pattern "MMM, d" in the default locale.
        val dateToFormat = LocalDate.now().plusDays(dayIndex - 1L)
        val updatedModel = currentModelToUse.copy(
            repeat = loadString(R.string.delay_until) + " " + dateToFormat.format(DateTimeFormatter.ofPattern("MMM, d")),
            numberOfInstances = dayIndex
        )
        uiModel.set(updatedModel)
    }

    /**
     * Passes the event's own isRecurringEvent flag, which init took from the option. Each emission
     * goes to a new DeleteEventResponseHandler.
     */
    fun deleteEvent(event: Event) {
        try {
            viewModelLaunch(
                eventRepo.deleteEvent(event, event.isRecurringEvent)
                    .handleErrors()
                    .onEachData { dispatchUIAction(CloseAction) }
                    .onEach { DeleteEventResponseHandler(this).handle(it) }
            )
        } catch (e: Exception) {
            handleApiException(e)
        }
    }

    /**
     * In create mode, oldEvent is null and no confirmation is shown.
     */
    fun onClickDelete() {
        val eventToDelete = oldEvent ?: return
        dispatchUIAction(ShowDeleteConfirm(eventToDelete))
    }

    /**
     * With no oldEvent, the state compares as not canceled, so the call reaches onClickCancel,
     * which then returns.
     */
    fun onCancelClicked() {
        if (oldEvent?.eventState == EventState.CANCELED) {
            onClickUnCancel()
        } else {
            onClickCancel()
        }
    }

    fun onClickCancel() {
        val eventToCancel = oldEvent ?: return
        dispatchUIAction(ShowCancelConfirmEvent(eventToCancel))
    }

    /**
     * The repository receives both the original and the canceled copy. On each data item,
     * CloseAction is dispatched, then the back stack is popped and a change is announced for the
     * original event's id.
     */
    fun cancelEvent(event: Event, cancelForAll: Boolean) {
        val updateCancelEvent = event.copy(eventState = EventState.CANCELED)
        try {
            viewModelLaunch(
                eventRepo.updateEvent(event, updateCancelEvent, cancelForAll)
                    .handleErrors()
                    .onEachData { dispatchUIAction(CloseAction) }
                    .onEachData { dispatchUIActions(PopBackStackAction, EventChangedAction(event.eventKey.eventId)) }
            )
        } catch (e: Exception) {
            handleApiException(e)
        }
    }

    fun onClickUnCancel() {
        val eventToUnCancel = oldEvent ?: return
        dispatchUIAction(ShowUnCancelConfirm(eventToUnCancel))
    }

    /**
     * Mirrors cancelEvent but sets the state back to SCHEDULED.
     */
    fun unCancelEvent(event: Event, cancelForAll: Boolean) {
        val updatedEvent = event.copy(eventState = EventState.SCHEDULED)
        try {
            viewModelLaunch(
                eventRepo.updateEvent(event, updatedEvent, cancelForAll)
                    .handleErrors()
                    .onEachData { dispatchUIAction(CloseAction) }
                    .onEachData { dispatchUIActions(PopBackStackAction, EventChangedAction(event.eventKey.eventId)) }
            )
        } catch (e: Exception) {
            handleApiException(e)
        }
    }

    /**
     * When oldEvent is null, the return inside the argument list exits before anything is
     * launched. The change is announced with the new event's id and, unlike cancel, shows loading.
     */
    fun editEvent(newEvent: Event, applyToGroup: Boolean) {
        try {
            viewModelLaunch(
                eventRepo.updateEvent(oldEvent ?: return, newEvent, applyToGroup)
                    .handleLoading()
                    .handleErrors()
                    .onEachData { dispatchUIAction(CloseAction) }
                    .onEachData { dispatchUIActions(PopBackStackAction, EventChangedAction(newEvent.eventKey.eventId)) }
            )
        } catch (e: Exception) {
            handleApiException(e)
        }
    }

    /**
     * Rebuilt on every read. In edit mode, the event type is lowercased and its first letter
     * titlecased, so "MEETING" becomes "Meeting"; otherwise the new-event string is used.
     */
    override val toolbarSettings: ToolbarSettings get() {
        val title = if (type == 2 && eventOption?.eventType != null) {
            eventOption?.eventType?.lowercase(Locale.getDefault())
                ?.replaceFirstChar {
                    if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                } ?: ""
        } else {
            loadString(R.string.new_event)
        }
        return ToolbarSettings(title, true, true, R.color.black, true, true)
    }

    /**
     * Fixed for both modes; the keyboard resizes the window instead of covering the form.
     */
    override val windowSettings get() =
        WindowSettings(TitleMode.TEXT, false, false, true, KeyboardAdjustMode.RESIZE)
}
