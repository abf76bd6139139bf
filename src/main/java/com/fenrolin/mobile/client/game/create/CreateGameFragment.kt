/*
 * Backs a game form screen whose layout is data-bound to CreateGameViewModel and seeded from
 * navigation arguments. The view model sends UiActions back through handleUIAction, and the
 * fragment turns them into Material date and time pickers or confirmation dialogs. Each picker
 * choice or dialog confirmation goes back to a view-model method, so all form state lives in the
 * view model. A game option returned by another screen under the "GAME_OPTION" key also reaches
 * the view model. Dates move between the view model and the date pickers as UTC-midnight epoch
 * milliseconds.
 */
package com.fenrolin.mobile.client.game.create

import android.os.Bundle
import android.os.Parcel
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import editevent.flow.ShowEndDatePicker as ShowEndDateAction
import editevent.flow.ShowEndTimePicker as ShowEndTimeAction
import editevent.flow.ShowStartDatePicker as ShowStartDateAction
import editevent.flow.ShowStartTimePicker as ShowStartTimeAction
import app.binding.CreateGameBinding
import app.dialogs.PromptDialog.showPrompt as showConfirmationDialog
import editevent.flow.EmptyEffect
import editevent.flow.RefreshToolbarEvent
import editevent.flow.ShowDeleteConfirm
import editevent.flow.ShowEditConfirm
import app.editevent.messages.UiAction
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import com.fenrolin.mobile.client.R
import com.fenrolin.mobile.client.game.GameOption
import com.fenrolin.mobile.data.entity.Event
import dagger.hilt.android.AndroidEntryPoint
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneOffset
import java.time.ZonedDateTime
import ui.confirmation.ConfirmationInput
import main.SaveSuccessAction
import screens.ShowSchedule

@AndroidEntryPoint
class CreateGameFragment : Hilt_CreateGameFragment<CreateGameBinding>() {

    /**
     * Scoped to this fragment, so the form state survives configuration changes but not leaving
     * the screen.
     */
    override val viewModel: CreateGameViewModel by viewModels()

    private val args: CreateGameFragmentArgs by navArgs()

    override fun inflateBinding(): CreateGameBinding =
        CreateGameBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view lifecycle, not the fragment's, lets bound observers stop when the view is
        // destroyed while the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        // The result listener is registered before the view model is initialised from the
        // arguments.
        initSubscription()
        initView()
    }

    override fun initSubscription() {
        // Registered on the activity's fragment manager, so the result must be set on that manager
        // under the same key; the listener is tied to this fragment's lifecycle. The parcel may
        // yield null, and that null is passed on unchanged.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "GAME_OPTION",
            this@CreateGameFragment
        ) { _, bundle: Bundle ->
            val gameOption = bundle.getParcelable<GameOption>("GAME_OPTION")
            viewModel.onUpdateGameOption(gameOption)
        }
    }

    override fun initView() {
        // Runs on every view creation, so init receives the navigation arguments again after each
        // view rebuild.
        viewModel.init(args.createType, args.gameOption, args.siteId)

        binding.nameInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // Each edit sends the whole current text of nameInput, not just the change.
                viewModel.updateDescription(editable.toString())
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }
        })
    }

    override suspend fun handleUIAction(uiAction: UiAction) {
        // EmptyEffect is the signal that opens the save confirmation; action types not matched
        // here fall through to the base class.
        when(uiAction){
            is ShowStartDateAction -> showPickerForStartDate(
                uiAction.min, uiAction.current
            )
            is ShowStartTimeAction -> showPickerForStartTime(
                uiAction.current
            )
            is ShowEndDateAction -> showPickerForEndDate(
                uiAction.min, uiAction.current
            )
            is ShowEndTimeAction -> showPickerForEndTime(
                uiAction.current
            )
            is EmptyEffect -> showSaveConfirm()
            is ShowEditConfirm -> showEditConfirm(uiAction.event)
            is ShowDeleteConfirm -> showDeleteConfirm(uiAction.event)
            is RefreshToolbarEvent -> {
                // The toolbar settings are read from the view model at the moment the event
                // arrives.
                baseActivity?.handleAction(viewModel.toolbarSettings)
            }
            // A new game saved: back to the schedule the form was opened from, reloaded
            // (MainActivity's ShowSchedule), where the game's delete also goes.
            is SaveSuccessAction -> viewModel.dispatchUIAction(ShowSchedule)
            else -> super.handleUIAction(uiAction)
        }
    }

    private fun showSaveConfirm() {
        // The checkbox starts checked; its state is the first Boolean of onConfirm and becomes
        // notifyParticipants, while the second Boolean is ignored. Cancelling does nothing.
        val input = ConfirmationInput(
            title = getString(R.string.save_game_confirmation_title),
            message = getString(R.string.save_game_confirmation_message),
            checkBox1Title = getString(R.string.notify_participants),
            checkBox1Checked = true,
            confirmButtonText = getString(R.string.save_confirmation_yes),
            onConfirm = { notifyParticipants, _ -> viewModel.saveGame(notifyParticipants) },
            cancelButtonText = getString(R.string.save_confirmation_no),
            onCancel = {}
        )
        showConfirmationDialog(requireContext(), input)
    }

    private fun showEditConfirm(event: Event) {
        // Same layout as the save dialog, but confirming edits the event that came with the
        // action.
        val input = ConfirmationInput(
            title = getString(R.string.edit_game_confirmation_title),
            message = getString(R.string.edit_game_confirmation_message),
            checkBox1Title = getString(R.string.notify_participants),
            checkBox1Checked = true,
            confirmButtonText = getString(R.string.edit_confirmation_yes),
            onConfirm = { notifyParticipants, _ -> viewModel.editEvent(event, notifyParticipants) },
            cancelButtonText = getString(R.string.edit_confirmation_no),
            onCancel = {}
        )
        showConfirmationDialog(requireContext(), input)
    }

    private fun showDeleteConfirm(event: Event) {
        // No checkbox is given, so both callback flags are ignored and the event is deleted on
        // confirm.
        val input = ConfirmationInput(
            title = getString(R.string.delete_game_confirmation_title),
            message = getString(R.string.delete_game_confirmation_message),
            confirmButtonText = getString(R.string.delete_confirmation_yes),
            onConfirm = { _, _ -> viewModel.deleteEvent(event) },
            cancelButtonText = getString(R.string.delete_confirmation_no),
            onCancel = {}
        )
        showConfirmationDialog(requireContext(), input)
    }

    private fun showPickerForStartDate(
        minDate: LocalDate,
        selectedDate: LocalDate
    ) {
        // The date picker works in UTC milliseconds, so each LocalDate becomes the millis of its
        // UTC midnight; a date N days after the epoch maps to N × 86,400,000.
        val minDateMillis = minDate.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()
        val selectedDateMillis = selectedDate.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()

        val picker = MaterialDatePicker.Builder.datePicker()
            .setTitleText(R.string.choose_start_date)
            .setCalendarConstraints(
                CalendarConstraints.Builder().run {
                    // Only days on or after the minimum date can be picked.
                    setValidator(object : CalendarConstraints.DateValidator {
                        override fun writeToParcel(dest: Parcel, flags: Int) {}

                        override fun describeContents(): Int = 0

                        override fun isValid(date: Long): Boolean {
                            // Both values are UTC midnights, so the minimum day itself passes
                            // (equal millis) and every earlier day fails.
                            return date >= minDateMillis
                        }
                    })
                    // Only decides which month the calendar opens on; the validator alone limits
                    // the days that can be picked.
                    setStart(ZonedDateTime.now().toInstant().toEpochMilli())
                    build()
                }
            ).setSelection(selectedDateMillis).build()

        picker.addOnPositiveButtonClickListener {
            val instant = Instant.ofEpochMilli(it)
            // Converting back in UTC returns the same calendar day; using the device zone could
            // move it one day back in zones west of UTC.
            val zonedDate = instant.atZone(ZoneOffset.UTC)
            viewModel.onSelectStartDate(zonedDate.toLocalDate())
        }
        // Distinct tags keep the four pickers apart in the parent fragment manager.
        picker.show(parentFragmentManager, "start_date_picker")
    }


    private fun showPickerForStartTime(
        time: LocalTime
    ) {
        // CLOCK_12H only changes the display; hour is given and read in 24-hour form.
        val picker: MaterialTimePicker = MaterialTimePicker.Builder()
            .setTimeFormat(TimeFormat.CLOCK_12H)
            .setHour(time.hour)
            .setMinute(time.minute)
            .setTitleText(R.string.choose_start_time)
            .build()


        picker.addOnPositiveButtonClickListener {
            // The hour and minute are read from the picker when the button is pressed, so they
            // match what the user left on the clock.
            val localTime = LocalTime.of(picker.hour, picker.minute)
            viewModel.onSelectStartTime(localTime)
        }
        picker.show(parentFragmentManager, "start_time_picker")
    }

    private fun showPickerForEndDate(
        minDate: LocalDate,
        selectedDate: LocalDate?
    ) {
        // Unlike the start picker, the current end date may be null and gets no conversion here.
        val minDateMillis = minDate.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()

        val picker = MaterialDatePicker.Builder.datePicker()
            .setTitleText(R.string.choose_end_date)
            .setCalendarConstraints(
                CalendarConstraints.Builder().run {
                    // Only days on or after the minimum date can be picked.
                    setValidator(object : CalendarConstraints.DateValidator {
                        override fun writeToParcel(dest: Parcel, flags: Int) {}

                        override fun describeContents(): Int = 0

                        override fun isValid(date: Long): Boolean {
                            return date >= minDateMillis
                        }
                    })
                    setStart(ZonedDateTime.now().toInstant().toEpochMilli())
                    build()
                }
            ).apply {
                // With no end date yet, no selection is set, and the picker opens with nothing
                // selected.
                selectedDate?.let {
                    setSelection(it.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli())
                }
            }       .build()
        picker.addOnPositiveButtonClickListener {
            val instant = Instant.ofEpochMilli(it)
            val zonedDate = instant.atZone(ZoneOffset.UTC)
            viewModel.onSelectEndDate(zonedDate.toLocalDate())
        }
        picker.show(parentFragmentManager, "end_date_picker")
    }

    private fun showPickerForEndTime(
        time: LocalTime?
    ) {
        val builder = MaterialTimePicker.Builder()
            .setTimeFormat(TimeFormat.CLOCK_12H)
        // With no end time set, the builder's default hour and minute are shown.
        time?.let {
            builder.setHour(it.hour)
            builder.setMinute(it.minute)
        }
        val picker: MaterialTimePicker = builder
            .setTitleText(R.string.choose_end_time)
            .build()


        picker.addOnPositiveButtonClickListener {
            // The end time is sent without comparing it to the start time here; any ordering check
            // is left to onSelectEndTime.
            val localTime = LocalTime.of(picker.hour, picker.minute)
            viewModel.onSelectEndTime(localTime)
        }
        picker.show(parentFragmentManager, "end_time_picker")
    }
}

/** Named-argument form of the Java ui.confirmation.ConfirmationInput constructor (Kotlin cannot name Java parameters). */
private fun ConfirmationInput(title: String, message: String, checkBox1Title: String? = null, checkBox1Checked: Boolean = false,
    confirmButtonText: String, onConfirm: (Boolean, Boolean) -> Unit, cancelButtonText: String, onCancel: () -> Unit) =
    ui.confirmation.ConfirmationInput(title, message, checkBox1Title, checkBox1Checked, confirmButtonText, onConfirm, cancelButtonText, onCancel, 0)
