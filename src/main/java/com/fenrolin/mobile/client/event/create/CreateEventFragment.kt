/*
 * Runs the create or edit event form as a view of CreateEventViewModel. The view model sends
 * UiActions that handleUIAction turns into date, time and count pickers or confirm dialogs. Each
 * picker or dialog hands its result back through a view model callback. onViewCreated wires the
 * binding, registers for the option picker's fragment result, and then lets initView set the view
 * model up once.
 */
package com.fenrolin.mobile.client.event.create

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.binding.CreateEventBinding
import app.editevent.messages.UiAction
import com.fenrolin.mobile.client.R
import com.fenrolin.mobile.client.event.EventOption
import com.fenrolin.mobile.data.entity.Event
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.tabs.TabLayout
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import dagger.hilt.android.AndroidEntryPoint
import editevent.flow.EmptyEffect
import editevent.flow.MinDateValidator
import editevent.flow.ShowCancelConfirmEvent
import editevent.flow.ShowDeleteConfirm
import editevent.flow.ShowEditConfirm
import editevent.flow.ShowEndDatePicker
import editevent.flow.ShowEndTimePicker
import editevent.flow.ShowStartDatePicker
import editevent.flow.ShowStartTimePicker
import editevent.flow.ShowUnCancelConfirm
import editevent.flow.StartDateValidator
import pickers.ShowDailyUntilPicker
import pickers.ShowRepeatCountPicker
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneOffset
import java.time.ZonedDateTime
import main.EventDeletedAction
import screens.ShowSchedule
import uiaction.EventSavedAction

/**
 * The "new_event" destination: creates an event (createType 1) or edits one (createType 2) from
 * the EventOption chosen in the type and option pickers. Written from its Hilt base, Args,
 * Directions, CreateEventViewModel and CreateEventBinding.
 */
@AndroidEntryPoint
class CreateEventFragment : Hilt_CreateEventFragment<CreateEventBinding>() {

    /**
     * Scoped to the fragment rather than its view, so the entered form outlives the view being
     * rebuilt; initView's null check relies on this.
     */
    override val viewModel: CreateEventViewModel by viewModels()

    private val args: CreateEventFragmentArgs by navArgs()

    override fun inflateBinding(): CreateEventBinding = CreateEventBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view lifecycle, not the fragment, owns the layout's LiveData observers, so they stop
        // when the view is destroyed and are not stacked on each rebuild.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        // The result listener only fires once the fragment is at least started, so a picked option
        // arrives after initView has run init.
        initSubscription()
        initView()
    }

    /**
     * Registering again on each new view replaces the earlier listener for the key, and the
     * fragment owner removes it when the fragment is destroyed.
     */
    override fun initSubscription() {
        // The option picker posts its choice under KEY_EVENT_OPTION on the activity's fragment manager.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            KEY_EVENT_OPTION,
            this@CreateEventFragment
        ) { _, bundle: Bundle ->
            viewModel.onUpdateEventOption(bundle.getParcelable<EventOption>(KEY_EVENT_OPTION))
        }
    }

    override fun initView() {
        // Once per screen: the view is made again on the way back from a picker, and the view
        // model keeps what was entered (the picked option comes in as a fragment result).
        if (viewModel.eventOption == null) viewModel.init(args.createType, args.eventOption)
        // Each new view gets its own listener, and a reselected tab reports its position again,
        // just as a new selection does.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = viewModel.onTabChanged(tab.position)
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) = viewModel.onTabChanged(tab.position)
        })
        // Every value the user scrolls to is sent on; the range comes later from
        // ShowRepeatCountPicker.
        binding.numberPicker.setOnValueChangedListener { _, _, newVal ->
            viewModel.onRepeatItemClicked(newVal)
        }
    }

    /**
     * Actions this screen does not handle go to the base class.
     */
    override suspend fun handleUIAction(action: UiAction) {
        when (action) {
            is ShowStartDatePicker -> showStartDatePicker(action.min, action.current)
            is ShowStartTimePicker -> showTimePicker(action.current, R.string.choose_start_time) {
                viewModel.onSelectStartTime(it)
            }
            is ShowEndDatePicker -> showEndDatePicker(action.min, action.current)
            is ShowEndTimePicker -> showTimePicker(action.current, R.string.choose_end_time) {
                viewModel.onSelectEndTime(it)
            }
            is ShowDailyUntilPicker -> showDailyUntilPicker(action.selectedDate)
            is ShowRepeatCountPicker -> {
                // A floor of 1 keeps the repeat count above zero, and the ceiling is whatever
                // maxCount the view model sends.
                binding.numberPicker.minValue = 1
                binding.numberPicker.maxValue = action.maxCount
            }
            is EmptyEffect -> showSaveConfirm()
            is ShowEditConfirm -> showEditConfirm(action.event)
            is ShowDeleteConfirm -> confirm(R.string.event_are_you_sure_delete, action.event) {
                // Delete asks a plain yes or no with no notify box, unlike cancel and uncancel.
                viewModel.deleteEvent(action.event)
            }
            is ShowCancelConfirmEvent -> confirmNotify(eventTitle(R.string.event_are_you_sure_cancel, action.event)) { notify ->
                viewModel.cancelEvent(action.event, notify)
            }
            is ShowUnCancelConfirm -> confirmNotify(eventTitle(R.string.event_are_you_sure_un_cancel, action.event)) { notify ->
                viewModel.unCancelEvent(action.event, notify)
            }
            // A new event saved, or the event deleted: back to the schedule the form was opened
            // from, reloaded (MainActivity's ShowSchedule), as the game form's delete goes there.
            is EventSavedAction, is EventDeletedAction -> viewModel.dispatchUIAction(ShowSchedule)
            else -> super.handleUIAction(action)
        }
    }

    /** The notify box starts checked; its state is what saveEvent receives. */
    private fun showSaveConfirm() {
        // A fresh box is made for each dialog; it is read only when Yes is pressed, and No sends
        // nothing.
        val notify = CheckBox(requireContext()).apply {
            setText(R.string.notify_participants)
            isChecked = true
        }
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.new_event)
            .setView(notify)
            .setNegativeButton(R.string.save_confirmation_no) { _, _ -> }
            .setPositiveButton(R.string.save_confirmation_yes) { _, _ -> viewModel.saveEvent(notify.isChecked) }
            .create()
            .show()
    }

    /**
     * The flag editEvent, cancelEvent and unCancelEvent pass on as updateEvent's third argument is
     * the request's notify (PatchRequest.notify; the first commit's cancel from the edit-event
     * screen passes its notify switch there), so the edit asks it as the game form does. Whether a
     * recurring event's series is meant was chosen on event details (EventOption.isRecurringEvent).
     */
    private fun showEditConfirm(event: Event) {
        // Its title is a fixed string, not the event's name.
        confirmNotify(getString(R.string.title_editevent)) { notify -> viewModel.editEvent(event, notify) }
    }

    /**
     * The event's title fills the string's format argument, and an untitled event falls back to
     * this_event.
     */
    private fun eventTitle(titleRes: Int, event: Event): String =
        String.format(getString(titleRes), event.title ?: getString(R.string.this_event))

    /**
     * Only Yes runs onYes; No or dismissing the dialog does nothing.
     */
    private fun confirm(titleRes: Int, event: Event, onYes: () -> Unit) {
        AlertDialog.Builder(requireContext())
            .setTitle(eventTitle(titleRes, event))
            .setNegativeButton(R.string.no) { _, _ -> }
            .setPositiveButton(R.string.yes) { _, _ -> onYes() }
            .create()
            .show()
    }

    /** Yes / No with the notify box (checked), whose state onYes receives. */
    private fun confirmNotify(title: String, onYes: (Boolean) -> Unit) {
        val notify = CheckBox(requireContext()).apply {
            setText(R.string.notify_participants)
            isChecked = true
        }
        AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setView(notify)
            .setNegativeButton(R.string.no) { _, _ -> }
            .setPositiveButton(R.string.yes) { _, _ -> onYes(notify.isChecked) }
            .create()
            .show()
    }

    private fun showStartDatePicker(minDate: LocalDate, selectedDate: LocalDate) {
        // The picker works in UTC-midnight millis, so dates go in and come back at UTC midnight.
        val minMillis = minDate.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()
        // setStart stops the calendar scrolling to months before the current one, and the
        // validator disables the days it rejects.
        val picker = MaterialDatePicker.Builder.datePicker()
            .setTitleText(R.string.choose_start_date)
            .setCalendarConstraints(
                CalendarConstraints.Builder().setStart(ZonedDateTime.now().toInstant().toEpochMilli())
                    .setValidator(StartDateValidator(minMillis)).build()
            )
            .setSelection(selectedDate.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli())
            .build()
        // Reading the selection back at UTC returns the same LocalDate that was shown. A device
        // zone such as UTC-5 would otherwise turn midnight into the previous day.
        picker.addOnPositiveButtonClickListener { viewModel.onSelectStartDate(utcDate(it)) }
        // Each picker is a dialog fragment on the parent manager; the tag only names it.
        picker.show(parentFragmentManager, "start_date_picker")
    }

    /**
     * The end date may be unset, and then no day is preselected.
     */
    private fun showEndDatePicker(minDate: LocalDate, selectedDate: LocalDate?) {
        // For example, epoch day 1 becomes 86,400,000 ms.
        val minMillis = minDate.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()
        val builder = MaterialDatePicker.Builder.datePicker()
            .setTitleText(R.string.choose_end_date)
            .setCalendarConstraints(
                CalendarConstraints.Builder().setStart(ZonedDateTime.now().toInstant().toEpochMilli())
                    .setValidator(MinDateValidator(minMillis)).build()
            )
        selectedDate?.let { builder.setSelection(it.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()) }
        val picker = builder.build()
        picker.addOnPositiveButtonClickListener { viewModel.onSelectEndDate(utcDate(it)) }
        picker.show(parentFragmentManager, "end_date_picker")
    }

    private fun showDailyUntilPicker(selectedDate: LocalDate) {
        // The floor is today in the device's zone, expressed as UTC midnight so it lines up with
        // the picker's days.
        val today = LocalDate.now().atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()
        // No setStart here, so unlike the start and end pickers the calendar can scroll to any
        // month.
        val picker = MaterialDatePicker.Builder.datePicker()
            .setTitleText(R.string.choose_end_date)
            .setCalendarConstraints(CalendarConstraints.Builder().setValidator(MinDateValidator(today)).build())
            .setSelection(selectedDate.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli())
            .build()
        picker.addOnPositiveButtonClickListener { viewModel.onSelectDailyUntil(utcDate(it)) }
        picker.show(parentFragmentManager, "daily_until_picker")
    }

    /**
     * A null time leaves the picker at its own default hour and minute.
     */
    private fun showTimePicker(time: LocalTime?, titleRes: Int, onPicked: (LocalTime) -> Unit) {
        // The 12-hour clock only affects display; picker.hour still gives 0 to 23, so 2 PM comes
        // back as 14 and LocalTime.of accepts it.
        val builder = MaterialTimePicker.Builder().setTimeFormat(TimeFormat.CLOCK_12H)
        time?.let {
            builder.setHour(it.hour)
            builder.setMinute(it.minute)
        }
        val picker = builder.setTitleText(titleRes).build()
        // The hour and minute are read when OK is pressed, so they hold the user's final choice.
        picker.addOnPositiveButtonClickListener { onPicked(LocalTime.of(picker.hour, picker.minute)) }
        // Both time pickers share one tag.
        picker.show(parentFragmentManager, "time_picker")
    }

    /**
     * The inverse of atStartOfDay(ZoneOffset.UTC): 86,400,000 ms gives epoch day 1, whatever the
     * device zone is.
     */
    private fun utcDate(millis: Long): LocalDate = Instant.ofEpochMilli(millis).atZone(ZoneOffset.UTC).toLocalDate()
}
