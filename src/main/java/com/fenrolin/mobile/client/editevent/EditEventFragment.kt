/*
 * Lets the user edit one event. The event is loaded by its navigation key into the view model, and
 * its start time, end time and notify flag are bound to the layout. UI actions from the view model
 * open pickers and confirmation dialogs, and each result goes back through a listener object built
 * with this fragment. Save copies the title and description from the view model into the event,
 * checks it, and runs the repository's update flow inside the view model. At most one list picker
 * is kept in currentDialog.
 */
package com.fenrolin.mobile.client.editevent

import app.di.PageView
import android.app.AlertDialog
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ArrayAdapter
import androidx.fragment.app.viewModels
import androidx.lifecycle.map
import androidx.navigation.fragment.navArgs
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import com.fenrolin.mobile.client.R
import com.fenrolin.mobile.client.AnalyticsTracker.trackAction
import com.fenrolin.mobile.data.entity.Event
import com.fenrolin.mobile.data.entity.SubLocation
import com.fenrolin.mobile.data.entity.Team
import com.fenrolin.mobile.data.model.HydratedLocation
import app.binding.EditEventBinding
import app.chat2.ActionClickListener
import app.chat2.ChatClickListener2
import editevent.ContextAction
import editevent.flow.DialogActionListener
import editevent.flow.DialogSelectionListener
import editevent.flow.EditEventFragmentArgs
import editevent.flow.EndDateSelectionHandler
import editevent.flow.SaveEventOnEachData
import editevent.flow.SetEventKeyCollector
import editevent.flow.StartDateSelectionHandler
import editevent.flow.HiltFragmentBase
import editevent.flow.MinDateValidator
import editevent.flow.ShowCancelConfirmEvent
import editevent.flow.ShowDeleteConfirm
import editevent.flow.ShowEndDatePicker
import editevent.flow.ShowEndTimePicker
import editevent.flow.ShowLocationPicker
import editevent.flow.ShowStartDatePicker
import editevent.flow.ShowStartTimePicker
import editevent.flow.ShowSubLocationPicker
import editevent.flow.ShowTeamPicker
import editevent.flow.ShowUnCancelConfirm
import editevent.flow.StartDateValidator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext
import store.StoreRequest
import app.editevent.messages.CloseAction
import app.editevent.messages.ErrorMessageResId
import app.editevent.messages.UiAction
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

class EditEventFragment : HiltFragmentBase<EditEventBinding>() {

    /**
     * Navigation arguments that supply eventKey and editRecurring; onViewCreated reads both.
     */
    private val eventKeyArgs: EditEventFragmentArgs by navArgs()
    override val viewModel: EditEventViewModel by viewModels()
    /**
     * Uses the first locale in the configuration. It is lazy because it needs requireContext(), so
     * reading it before the fragment is attached throws.
     */
    private val locale: Locale by lazy {
        requireContext().resources.configuration.locales[0]
    }
    /**
     * Only the location, sub-location and team pickers are stored here, so each one can dismiss
     * the one before it. Confirmation dialogs and date/time pickers are not tracked.
     */
    private var currentDialog: AlertDialog? = null

    /**
     * Prints the full month name, the day without padding and a four-digit year, with month names
     * in the fragment's locale.
     */
    private val dateFormatter: DateTimeFormatter by lazy {
        DateTimeFormatter.ofPattern("MMMM d, yyyy", locale)
    }

    /**
     * No locale is passed, so the AM/PM marker follows the default format locale. In English,
     * 21:05 prints as "9:05PM", with no space before the marker.
     */
    private val timeFormatter: DateTimeFormatter by lazy {
        DateTimeFormatter.ofPattern("h:mma")
    }

    override fun inflateBinding(): EditEventBinding {
        return EditEventBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call onCreateOptionsMenu is never called, so the save action would not
        // show.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.edit_event_actions, menu)

        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Only the save item is handled here; any other item falls through to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_save) {
            saveEvent()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // Opens the event stream for this key. handleErrors and dataDistinctUntilChanged wrap it
        // so that repeated identical data does not reach the collector, and each emission goes to
        // SetEventKeyCollector with the view model.
        val eventKey = eventKeyArgs.eventKey
        try {
            val eventStore = viewModel.eventRepository.observeAllEvents()
            val eventFlow = with(viewModel) {
                eventStore.stream(StoreRequest.cached(false, eventKey)).handleErrors().dataDistinctUntilChanged()
            }
            viewModel.viewModelLaunch(eventFlow.onEach { SetEventKeyCollector(null, viewModel)(it) })
        } catch (e: Exception) {
            viewModel.handleApiException(e)
        }
        // isDataLoaded holds the editRecurring navigation argument, not a loaded flag; saveEvent
        // reads it back when it builds the update.
        viewModel.isDataLoaded = eventKeyArgs.editRecurring
        // Makes the binding apply the view model's values now instead of on the next frame.
        binding.executePendingBindings()

        // Each new start time rewrites both the date text and the time text from the same value.
        viewModel.eventLiveData.map { it.startTime }.observe(viewLifecycleOwner) { startDate ->
            binding.startDate.text = dateFormatter.format(startDate)
            binding.startTime.text = timeFormatter.format(startDate)
        }

        // A null end time leaves the last shown end date and time in place instead of clearing
        // them.
        viewModel.eventLiveData.map { it.endTime }.observe(viewLifecycleOwner) { endTime ->
            endTime?.let {
                binding.endDate.text = dateFormatter.format(endTime)
                binding.endTime.text = timeFormatter.format(endTime)
            }
        }

        // This binding runs one way only. saveEvent reads shouldNotify.value, not the switch.
        viewModel.shouldNotify.observe(viewLifecycleOwner) { shouldNotify ->
            binding.publishSwitch.isChecked = shouldNotify
        }
    }

    /**
     * Each picker or confirmation action opens its own dialog. Any action not matched here goes to
     * the base class.
     */
    override suspend fun handleUIAction(action: UiAction) {
        when (action) {
            // Always fails while a context is attached
            is ContextAction -> if (context != null) {
                throw NullPointerException()
            }
            is ShowTeamPicker -> showTeamPicker(action.teams)
            is ShowLocationPicker -> showLocationPicker(action.locations)
            is ShowSubLocationPicker -> showSubLocationPicker(action.subLocations)
            is ShowStartDatePicker -> showStartDatePicker(action.current, action.min)
            is ShowEndDatePicker -> showEndDatePicker(action.current, action.min)
            is ShowStartTimePicker -> showStartTimePicker(action.current)
            is ShowEndTimePicker -> showEndTimePicker(action.current)
            is ShowCancelConfirmEvent -> showCancelConfirm(action.event)
            is ShowUnCancelConfirm -> showUnCancelConfirm(action.event)
            is ShowDeleteConfirm -> showDeleteConfirm(action.event)
            else -> super.handleUIAction(action)
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so coming back to this screen logs the page view again.
        trackAction(PageView("Edit Event"))
    }

    /**
     * An event with a null title falls back to a generic label, and that label is put into the
     * localized question with the fragment's locale.
     */
    private fun showCancelConfirm(event: Event) {
        val eventTitle = event.title ?: getString(R.string.this_event)
        val title =
            String.format(locale, getString(R.string.event_are_you_sure_cancel), eventTitle)
        AlertDialog.Builder(context)
            .setTitle(title)
            .setNegativeButton(R.string.no) { dialog, _ -> dialog.dismiss() }
            .setPositiveButton(R.string.yes, com.briravik.android.core.b_2(1, this, event))
            .create()
            .show()
    }

    /**
     * The empty negative handler still closes the dialog, because AlertDialog buttons dismiss it
     * by default.
     */
    private fun showUnCancelConfirm(event: Event) {
        val eventTitle = event.title ?: getString(R.string.this_event)
        val title =
            String.format(locale, getString(R.string.event_are_you_sure_un_cancel), eventTitle)
        AlertDialog.Builder(context)
            .setTitle(title)
            .setNegativeButton(R.string.no) { _, _ -> }
            .setPositiveButton(R.string.yes, com.briravik.android.core.a_2(1, this, event))
            .create()
            .show()
    }

    /**
     * The delete confirmation hands the event to DialogActionListener with index 1; the location
     * picker uses the same class with index 0.
     */
    private fun showDeleteConfirm(event: Event) {
        val eventTitle = event.title ?: getString(R.string.this_event)
        val title =
            String.format(locale, getString(R.string.event_are_you_sure_delete), eventTitle)
        AlertDialog.Builder(context)
            .setTitle(title)
            .setNegativeButton(R.string.no) { _, _ -> }
            .setPositiveButton(R.string.yes, DialogActionListener(this, event, 1))
            .create()
            .show()
    }

    /**
     * A null currentTime leaves the picker at the builder's default hour and minute. The listener
     * gets the picker so it can read the chosen time.
     */
    private fun showEndTimePicker(currentTime: LocalTime?) {
        val builder = MaterialTimePicker.Builder()
            .setTimeFormat(TimeFormat.CLOCK_12H)
        if (currentTime != null) {
            builder.setHour(currentTime.hour)
                .setMinute(currentTime.minute)
        }
        val picker = builder
            .setTitleText(R.string.choose_end_time)
            .build()
        picker.addOnPositiveButtonClickListener(ChatClickListener2(2, picker, this))
        picker.show(parentFragmentManager, "end_time_picker")
    }

    private fun showStartDatePicker(currentDate: LocalDate, minDate: LocalDate) {
        // Encodes the date as midnight UTC in epoch milliseconds; each day adds 86,400,000. The
        // Material date picker uses the same UTC-midnight form.
        val minLong = minDate.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()
        val currentLong = currentDate.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()
        // setStart only sets the first month the calendar shows (the current one). Whether a day
        // can be picked is decided by StartDateValidator with minLong.
        val constraints =
            CalendarConstraints.Builder().setStart(ZonedDateTime.now().toInstant().toEpochMilli())
                .setValidator(StartDateValidator(minLong)).build()
        val picker = MaterialDatePicker.Builder.datePicker()
            .setTitleText(R.string.choose_start_date)
            .setCalendarConstraints(constraints)
            .setSelection(currentLong).build()
        // The listener receives the chosen day as UTC-midnight milliseconds.
        picker.addOnPositiveButtonClickListener(::onDateSelected)
        picker.show(parentFragmentManager, "start_date_picker")
    }

    private fun onDateSelected(selected: Long) {
        // Read back in UTC to match how the selection was encoded. Reading it in a zone west of
        // UTC would give the previous day.
        // EndDateSelectionHandler is the one that moves the start date (the two names are swapped).
        EndDateSelectionHandler(this)(selected)
    }

    /**
     * Unlike the start picker, a null currentDate gives no preselected day, and days are limited
     * by MinDateValidator instead.
     */
    private fun showEndDatePicker(currentDate: LocalDate?, minDate: LocalDate) {
        val minLong = minDate.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()
        val constraints =
            CalendarConstraints.Builder().setStart(ZonedDateTime.now().toInstant().toEpochMilli())
                .setValidator(MinDateValidator(minLong)).build()
        val builder = MaterialDatePicker.Builder.datePicker()
            .setTitleText(R.string.choose_end_date)
            .setCalendarConstraints(constraints)
        currentDate?.atStartOfDay(ZoneOffset.UTC)?.toInstant()?.toEpochMilli()
            ?.let(builder::setSelection)
        val picker = builder.build()
        picker.addOnPositiveButtonClickListener(::onEndDateSelected)
        picker.show(parentFragmentManager, "end_date_picker")
    }

    /**
     * Passes the UTC-midnight milliseconds unchanged to StartDateSelectionHandler.
     */
    private fun onEndDateSelected(selected: Long) {
        StartDateSelectionHandler(this)(selected)
    }

    /**
     * currentTime is non-null here, so the start picker always opens at the current start time.
     */
    private fun showStartTimePicker(currentTime: LocalTime) {
        val picker = MaterialTimePicker.Builder()
            .setTimeFormat(TimeFormat.CLOCK_12H)
            .setHour(currentTime.hour)
            .setMinute(currentTime.minute)
            .setTitleText(R.string.choose_start_time)
            .build()
        picker.addOnPositiveButtonClickListener(ActionClickListener(3, picker, this))
        picker.show(parentFragmentManager, "start_time_picker")
    }

    private fun showLocationPicker(locations: List<HydratedLocation>) {
        // Labels are built in list order, so the clicked row's position is also the index into the
        // locations list given to the listener.
        val options = locations.map {
            it.baseLocation.locationName
        }
        // With no context the method returns before dismissing, so any earlier picker stays open.
        val context = context ?: return
        // Dismisses before the reference is replaced; otherwise the old dialog would stay on
        // screen with nothing left to dismiss it.
        currentDialog?.dismiss()
        currentDialog = AlertDialog.Builder(context)
            .setTitle(R.string.choose_location)
            .setAdapter(
                ArrayAdapter(
                    context,
                    R.layout.item_basic_text,
                    options
                )
            , DialogActionListener(this, locations, 0))
            .create()
        currentDialog?.show()
    }

    private fun showSubLocationPicker(subLocations: List<SubLocation>) {
        // An empty list still opens a dialog, with only a title and no rows.
        val options = subLocations.map {
            it.subLocationName
        }
        val context = context ?: return
        currentDialog?.dismiss()
        currentDialog = AlertDialog.Builder(context)
            .setTitle(R.string.choose_sub_location)
            .setAdapter(
                ArrayAdapter(
                    context,
                    R.layout.item_basic_text,
                    options
                )
            , DialogSelectionListener(this, subLocations, 0))
            .create()
        currentDialog?.show()
    }

    /**
     * Works like the sub-location picker, but passes index 1 to DialogSelectionListener instead of
     * 0.
     */
    private fun showTeamPicker(teams: List<Team>) {
        val options = teams.map {
            it.teamName
        }
        val context = context ?: return
        currentDialog?.dismiss()
        currentDialog = AlertDialog.Builder(context)
            .setTitle(R.string.choose_team)
            .setAdapter(
                ArrayAdapter(
                    context,
                    R.layout.item_basic_text,
                    options
                )
            , DialogSelectionListener(this, teams, 1))
            .create()
        currentDialog?.show()
    }

    private fun saveEvent() {
        // CloseAction is sent first, even when no event is loaded or the checks below fail.
        viewModel.dispatchUIAction(CloseAction)
        val eventUiState = viewModel.eventLiveData.value ?: return
        // Null title or description LiveData values become empty strings, so a missing title is
        // caught by the blank check below.
        val updatedEvent = eventUiState.copy(
            title = viewModel.eventTitle.value ?: "",
            description = viewModel.eventDescription.value ?: ""
        )
        // The edited copy is written back before the checks, so observers see the edits even when
        // the save is refused.
        viewModel.eventLiveData.value = updatedEvent
        val title = updatedEvent.title
        val startDateTime = updatedEvent.startTime
        val endDateTime = updatedEvent.endTime

        // The first failing check wins. For example, a blank title with no team reports only
        // err_no_title_set. A null end time passes, and a start equal to the end passes because
        // isAfter is strict.
        val error = when {
            title.isNullOrBlank() -> ErrorMessageResId(R.string.err_no_title_set)
            updatedEvent.teamKey == null -> ErrorMessageResId(R.string.err_no_team_set)
            startDateTime == null || endDateTime != null && startDateTime.isAfter(endDateTime) -> ErrorMessageResId(
                R.string.err_dates_out_of_order
            )
            // Uses equals on the loaded event. It is reached only when every earlier check passed,
            // so an unchanged event reports err_no_changes.
            viewModel.event == updatedEvent -> ErrorMessageResId(R.string.err_no_changes)
            else -> null
        }

        if (error != null) {
            viewModel.dispatchUIAction(error)
            return
        }

        // A null shouldNotify counts as false.
        val shouldNotify = viewModel.shouldNotify.value == true
        try {
            val isLoading = viewModel.isLoading
            // getAndSet lets only the first emission clear isLoading. postValue is used because
            // emissions may arrive off the main thread.
            val firstResult = AtomicBoolean(false)
            // The series choice (editRecurring, kept in isDataLoaded) rides on the old event's
            // isRecurringEvent, which updateEvent sends as editRecurring.
            val saveFlow = viewModel.eventRepository.updateEvent(
                viewModel.event!!.copy(isRecurringEvent = viewModel.isDataLoaded),
                updatedEvent,
                shouldNotify
            ).onEach {
                // Clears the loading state once the first result arrives
                if (!firstResult.getAndSet(true)) isLoading.postValue(false)
            }
            // The isLoading onEach sits upstream of handleErrors, so it runs for each repository
            // emission. Results that pass handleEditResult then go to SaveEventOnEachData with the
            // main dispatcher.
            val mainDispatcher = Dispatchers.Main
            viewModel.viewModelLaunch(
                with(viewModel) { saveFlow.handleErrors { EditEventViewModel.handleEditResult(viewModel, it) } }
                    .onEach { SaveEventOnEachData(mainDispatcher, viewModel)(it) }
            )
        } catch (e: Exception) {
            // As in onViewCreated, this catches only exceptions thrown while the flow is set up,
            // not failures during collection.
            viewModel.handleApiException(e)
        }
    }
}
