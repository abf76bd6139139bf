/*
 * Binds an event-editing screen to an EditEventViewModel: nine LiveData fields drive text and
 * visibility, two text inputs write back into the model, and twelve click sources become UI
 * actions. Changes are tracked in mDirtyFlags. onFieldChange, setViewModel and invalidateAll set
 * bits under the lock, and executeBindings consumes them to refresh only the affected views.
 * Clicks reach handleListenerEvent through ClickCallback instances whose ids pick the action. The
 * view model is read at click time, so a newer model takes effect without reattaching listeners.
 */
package app.binding

import androidx.databinding.adapters.TextViewBindingAdapter as TextBindingAdapters
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.editevent.messages.ErrorMessageResId
import callback.ClickCallback
import com.google.android.material.button.MaterialButton
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.fenrolin.mobile.client.R
import com.fenrolin.mobile.client.editevent.EditEventViewModel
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
import java.time.LocalDate

/**
 * The view array comes from mapBindings; the indexes picked here decide which layout view backs
 * each superclass field, and index 0 is the root FrameLayout handled in init.
 */
public class EditEventBindingImpl private constructor(bindingComponent: DataBindingComponent?, view: View,
                                                      os: Array<Any?>) : EditEventBinding(bindingComponent, view, os[15] as MaterialButton, os[17] as MaterialButton, os[16] as MaterialButton, os[18] as FrameLayout, os[14] as TextInputEditText, os[20] as TextInputLayout, os[1] as TextInputEditText,
        os[3] as SwitchMaterial, os[6] as LinearLayout, os[2] as LinearLayout, os[8] as LinearLayout, os[4] as LinearLayout,
        os[12] as TextView, os[13] as TextView, os[7] as TextView, os[10] as TextView,
        os[11] as TextView, os[9] as TextView, os[5] as TextView), ClickCallback.Listener {

    /**
     * Each of the nine LiveData blocks re-registers and re-reads its field when its own bit, bit 9
     * or bit 10 is set. View updates below then use the same masks, so a single changed field
     * touches only its own view. Example: flags 0x8 (locationName changed) pass only the 0x608
     * test, so only dateLabel is rewritten.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        // Flags are copied and cleared under the lock, so a change arriving while binding runs
        // sets fresh bits and is handled on the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }

        val viewModel = viewModel
        var hasSubLocationsVisibility = 0
        var subLocationNameGet: String? = null
        var canEditVisibility = 0
        var locationNameGet: String? = null
        var teamNameGet: String? = null
        var viewModelEventTitleGet: String? = null
        var isLoadingVisibility = 0
        var viewModelEventDescriptionGet: String? = null
        var isCanceledVisibility = 0
        // 0x7ff covers bits 0-10; if none are set there is nothing to read from the model, and
        // only the listener block can still run.
        if (dirtyFlags and 0x7ffL != 0L) {

            if (dirtyFlags and 0x601L != 0L) {
                val hasSubLocations = viewModel?.hasSubLocations
                // Ties local field 0 to this LiveData so its later changes arrive in onFieldChange
                // with id 0; a null view model gives a null LiveData here.
                updateLiveDataRegistration(0, hasSubLocations)

                // safeUnbox turns a missing view model, LiveData or value into false, so the
                // related view becomes GONE rather than failing.
                val hasSubLocationsd = ViewDataBinding.safeUnbox(hasSubLocations?.value)
                if (dirtyFlags and 0x601L != 0L) {
                    if (hasSubLocationsd) {
                        dirtyFlags = dirtyFlags or 0x4000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x2000L
                    }
                }
                hasSubLocationsVisibility = if (hasSubLocationsd) View.VISIBLE else View.GONE
            }
            if (dirtyFlags and 0x602L != 0L) {
                val subLocationName = viewModel?.subLocationName
                updateLiveDataRegistration(1, subLocationName)

                subLocationNameGet = subLocationName?.value
            }
            if (dirtyFlags and 0x604L != 0L) {
                val canEdit = viewModel?.canEdit
                updateLiveDataRegistration(2, canEdit)

                // canEdit controls the cancel button's visibility further down; false or missing
                // hides it.
                val canEditd = ViewDataBinding.safeUnbox(canEdit?.value)
                if (dirtyFlags and 0x604L != 0L) {
                    if (canEditd) {
                        dirtyFlags = dirtyFlags or 0x40000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x20000L
                    }
                }
                canEditVisibility = if (canEditd) View.VISIBLE else View.GONE
            }
            if (dirtyFlags and 0x608L != 0L) {
                val locationName = viewModel?.locationName
                updateLiveDataRegistration(3, locationName)

                locationNameGet = locationName?.value
            }
            if (dirtyFlags and 0x610L != 0L) {
                val teamName = viewModel?.teamName
                updateLiveDataRegistration(4, teamName)

                teamNameGet = teamName?.value
            }
            if (dirtyFlags and 0x620L != 0L) {
                val eventTitle = viewModel?.eventTitle
                updateLiveDataRegistration(5, eventTitle)

                viewModelEventTitleGet = eventTitle?.value
            }
            if (dirtyFlags and 0x640L != 0L) {
                val isLoading = viewModel?.isLoading
                updateLiveDataRegistration(6, isLoading)

                // isLoading shows or hides containerLayout; it is VISIBLE only while the value is
                // true.
                val isLoadingd = ViewDataBinding.safeUnbox(isLoading?.value)
                if (dirtyFlags and 0x640L != 0L) {
                    if (isLoadingd) {
                        dirtyFlags = dirtyFlags or 0x1000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x800L
                    }
                }
                isLoadingVisibility = if (isLoadingd) View.VISIBLE else View.GONE
            }
            // eventDescription is written to titleInput below, and titleTextWatcher writes
            // titleInput back into eventDescription, so both directions use the same pair.
            if (dirtyFlags and 0x680L != 0L) {
                val eventDescription = viewModel?.eventDescription
                updateLiveDataRegistration(7, eventDescription)

                viewModelEventDescriptionGet = eventDescription?.value
            }
            if (dirtyFlags and 0x700L != 0L) {
                val isCanceled = viewModel?.isCanceled
                updateLiveDataRegistration(8, isCanceled)

                // isCanceled true makes saveButton VISIBLE; false or missing hides it.
                val isCanceledd = ViewDataBinding.safeUnbox(isCanceled?.value)
                if (dirtyFlags and 0x700L != 0L) {
                    if (isCanceledd) {
                        dirtyFlags = dirtyFlags or 0x10000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x8000L
                    }
                }
                isCanceledVisibility = if (isCanceledd) View.VISIBLE else View.GONE
            }
        }
        // Listeners are attached only when bit 10 is set, which happens only through
        // invalidateAll. setViewModel alone never reattaches them, and the callbacks read
        // viewModel when clicked.
        if (dirtyFlags and 0x400L != 0L) {
            // Click routing by callback id: cancelButton 10, deleteButton 12, saveButton 11,
            // publishSwitch 2, homeTeamLayout 4, awayTeamLayout 1, dateLayout 5, timeLayout 3,
            // homeTeamLabel 8, awayTeamLabel 9, timeLabel 6, venueLabel 7. handleListenerEvent
            // resolves each id to an action.
            this.cancelButton.setOnClickListener(saveCallback)
            this.deleteButton.setOnClickListener(teamCallback)
            this.saveButton.setOnClickListener(eventCallback)
            // Only the after-change slot is used; the inverse listener fires after each edit and
            // copies the text into the model.
            TextBindingAdapters.setTextWatcher(this.titleInput, null, null, null, titleTextWatcher)
            TextBindingAdapters.setTextWatcher(this.descriptionInput, null, null, null, subTitleTextWatcher)
            this.publishSwitch.setOnClickListener(notifyCallback)
            this.homeTeamLayout.setOnClickListener(endTimeCallback)
            this.awayTeamLayout.setOnClickListener(subLocationCallback)
            this.dateLayout.setOnClickListener(endDateCallback)
            this.timeLayout.setOnClickListener(timeCallback)
            this.homeTeamLabel.setOnClickListener(locationCallback)
            this.awayTeamLabel.setOnClickListener(startTimeCallback)
            this.timeLabel.setOnClickListener(deleteCallback)
            this.venueLabel.setOnClickListener(dateCallback)
        }
        if (dirtyFlags and 0x604L != 0L) {

            this.cancelButton.setVisibility(canEditVisibility)
        }
        if (dirtyFlags and 0x700L != 0L) {

            this.saveButton.setVisibility(isCanceledVisibility)
        }
        if (dirtyFlags and 0x640L != 0L) {

            this.containerLayout.setVisibility(isLoadingVisibility)
        }
        // When the model value already equals the field text, the adapter's setText leaves the
        // view alone. This stops the loop in which the watcher writes the model and the model's
        // change rebinds the same text.
        if (dirtyFlags and 0x680L != 0L) {

            TextBindingAdapters.setText(this.titleInput, viewModelEventDescriptionGet)
        }
        if (dirtyFlags and 0x620L != 0L) {

            TextBindingAdapters.setText(this.descriptionInput, viewModelEventTitleGet)
        }
        // hasSubLocations decides whether dateLayout is shown; dateLayout's click opens the
        // sub-location picker.
        if (dirtyFlags and 0x601L != 0L) {

            this.dateLayout.setVisibility(hasSubLocationsVisibility)
        }
        // dateLabel shows locationName, notesLabel shows subLocationName and statusLabel shows
        // teamName; a null value clears the text.
        if (dirtyFlags and 0x608L != 0L) {

            TextBindingAdapters.setText(this.dateLabel, locationNameGet)
        }
        if (dirtyFlags and 0x602L != 0L) {

            TextBindingAdapters.setText(this.notesLabel, subLocationNameGet)
        }
        if (dirtyFlags and 0x610L != 0L) {

            TextBindingAdapters.setText(this.statusLabel, teamNameGet)
        }
    }


    /**
     * True while any bit is set, including the bit-10-only state left by invalidateAll before the
     * first executeBindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Replaces all pending bits with bit 10 alone. That is enough for a full rebind, because every
     * field mask also includes bit 10.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1024L
        }
        requestRebind()
    }

    /**
     * Only variable id 11 is accepted and cast to the view model; any other id returns false and
     * changes nothing.
     */
    override fun setVariable(variableId: Int, variableValue: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            11 ->
                setViewModel(variableValue as EditEventViewModel?)
            else -> variableSet = false
        }
        return variableSet
    }

    override fun setViewModel(viewModel: EditEventViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            // Bit 9 is in every field mask (0x6xx, 0x700), so all nine LiveData fields are
            // re-registered against the new model. Example: flags 0x200 pass 0x601 through 0x700
            // but not 0x400, so listeners stay as they are.
            mDirtyFlags = mDirtyFlags or 0x200L
        }
        notifyPropertyChanged(11)
        requestRebind()
    }

    // Two-way binding: pushes the edited text back into the view model.
    @JvmField
    val titleTextWatcher: InverseBindingListener = object : InverseBindingListener {
        // Does nothing if there is no view model or no eventDescription, so edits made before a
        // model is set are not stored.
        override fun onChange() {
            val text = titleInput.text.toString()
            val viewModel = viewModel
            if (viewModel != null) {
                val eventDescription = viewModel.eventDescription
                if (eventDescription != null) {
                    eventDescription.value = text
                }
            }
        }
    }

    @JvmField
    val subTitleTextWatcher: InverseBindingListener = object : InverseBindingListener {
        // Copies descriptionInput's text into eventTitle, matching the one-way binding that fills
        // descriptionInput from eventTitle.
        override fun onChange() {
            val text = descriptionInput.text.toString()
            val viewModel = viewModel
            if (viewModel != null) {
                val eventTitle = viewModel.eventTitle
                if (eventTitle != null) {
                    eventTitle.value = text
                }
            }
        }
    }

    // Bits 0-8: observed LiveData fields, bit 9: view model, bit 10: initial bind.
    @JvmField
    var mDirtyFlags: Long = -1L

    /**
     * Each callback holds this binding as listener plus a fixed id, and clicks arrive in
     * handleListenerEvent with that id. The ids are assigned in init.
     */
    @JvmField
    val eventCallback: ClickCallback
    @JvmField
    val dateCallback: ClickCallback
    @JvmField
    val timeCallback: ClickCallback
    @JvmField
    val teamCallback: ClickCallback
    @JvmField
    val locationCallback: ClickCallback
    @JvmField
    val subLocationCallback: ClickCallback
    @JvmField
    val startTimeCallback: ClickCallback
    @JvmField
    val endDateCallback: ClickCallback
    @JvmField
    val endTimeCallback: ClickCallback
    @JvmField
    val saveCallback: ClickCallback
    @JvmField
    val deleteCallback: ClickCallback
    @JvmField
    val notifyCallback: ClickCallback

    /**
     * mapBindings scans 32 views. sViewsWithIds adds ids for views that have no bindings, placed
     * at indexes 19-31.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 32, null, sViewsWithIds))
    /**
     * Clearing each bound view's tag drops the layout tag that mapBindings used to find it. The
     * root view then stores this binding under the dataBinding id.
     */
    init {
        this.cancelButton.setTag(null)
        this.deleteButton.setTag(null)
        this.saveButton.setTag(null)
        this.containerLayout.setTag(null)
        this.titleInput.setTag(null)
        this.descriptionInput.setTag(null)
        val view2 = os[0] as FrameLayout
        view2.setTag(null)
        this.publishSwitch.setTag(null)
        this.homeTeamLayout.setTag(null)
        this.awayTeamLayout.setTag(null)
        this.dateLayout.setTag(null)
        this.timeLayout.setTag(null)
        this.homeTeamLabel.setTag(null)
        this.awayTeamLabel.setTag(null)
        this.dateLabel.setTag(null)
        this.timeLabel.setTag(null)
        this.venueLabel.setTag(null)
        this.notesLabel.setTag(null)
        this.statusLabel.setTag(null)
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
        // Callback ids must match the cases in handleListenerEvent; changing an id here changes
        // which action a view triggers.
        eventCallback = ClickCallback(this, 11)
        dateCallback = ClickCallback(this, 7)
        timeCallback = ClickCallback(this, 3)
        teamCallback = ClickCallback(this, 12)
        locationCallback = ClickCallback(this, 8)
        subLocationCallback = ClickCallback(this, 1)
        startTimeCallback = ClickCallback(this, 9)
        endDateCallback = ClickCallback(this, 5)
        endTimeCallback = ClickCallback(this, 4)
        saveCallback = ClickCallback(this, 10)
        deleteCallback = ClickCallback(this, 6)
        notifyCallback = ClickCallback(this, 2)
        // Runs last, after every callback field is assigned, so the first executeBindings attaches
        // non-null listeners and binds all fields.
        invalidateAll()
    }

    /**
     * localFieldId n from updateLiveDataRegistration maps to bit 1 shl n (0 gives 0x1, 8 gives
     * 0x100). Only fieldId 0, a value change, sets a bit and returns true so a rebind is
     * scheduled.
     */
    public override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        when (localFieldId) {

            0 -> {
                (observable as LiveData<*>?).let {
                    if (fieldId == 0) {
                        synchronized(this) {
                            mDirtyFlags = mDirtyFlags or 0x1L
                        }
                        return true
                    }
                }
            }

            1 -> {
                (observable as LiveData<*>?).let {
                    if (fieldId == 0) {
                        synchronized(this) {
                            mDirtyFlags = mDirtyFlags or 0x2L
                        }
                        return true
                    }
                }
            }
            2 -> {
                (observable as LiveData<*>?).let {
                    if (fieldId == 0) {
                        synchronized(this) {
                            mDirtyFlags = mDirtyFlags or 0x4L
                        }
                        return true
                    }
                }
            }
            3 -> {
                (observable as LiveData<*>?).let {
                    if (fieldId == 0) {
                        synchronized(this) {
                            mDirtyFlags = mDirtyFlags or 0x8L
                        }
                        return true
                    }
                }
            }
            4 -> {
                (observable as LiveData<*>?).let {
                    if (fieldId == 0) {
                        synchronized(this) {
                            mDirtyFlags = mDirtyFlags or 0x10L
                        }
                        return true
                    }
                }
            }
            // eventTitle is registered as MutableLiveData because subTitleTextWatcher assigns its
            // value.
            5 -> {
                (observable as MutableLiveData<*>?).let {
                    if (fieldId == 0) {
                        synchronized(this) {
                            mDirtyFlags = mDirtyFlags or 0x20L
                        }
                        return true
                    }
                }
            }
            6 -> {
                (observable as LiveData<*>?).let {
                    if (fieldId == 0) {
                        synchronized(this) {
                            mDirtyFlags = mDirtyFlags or 0x40L
                        }
                        return true
                    }
                }
            }
            7 -> {
                (observable as MutableLiveData<*>?).let {
                    if (fieldId == 0) {
                        synchronized(this) {
                            mDirtyFlags = mDirtyFlags or 0x80L
                        }
                        return true
                    }
                }
            }
            8 -> {
                (observable as LiveData<*>?).let {
                    if (fieldId == 0) {
                        synchronized(this) {
                            mDirtyFlags = mDirtyFlags or 0x100L
                        }
                        return true
                    }
                }
            }
        }
        // Unknown local ids and non-zero field ids leave the flags untouched and report no change.
        return false
    }

    companion object {

        /**
         * Holds layout ids of views without their own binding expressions; their indexes continue
         * after the 19 bound views, ending at 31.
         */
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {

            sViewsWithIds.put(R.id.main_form, 19)
            sViewsWithIds.put(R.id.input_layout_title, 20)
            sViewsWithIds.put(R.id.divider1, 21)
            sViewsWithIds.put(R.id.label_notify, 22)
            sViewsWithIds.put(R.id.label_team, 23)
            sViewsWithIds.put(R.id.label_location, 24)
            sViewsWithIds.put(R.id.label_sub_location, 25)
            sViewsWithIds.put(R.id.row_starts, 26)
            sViewsWithIds.put(R.id.label_starts, 27)
            sViewsWithIds.put(R.id.row_ends, 28)
            sViewsWithIds.put(R.id.label_ends, 29)
            sViewsWithIds.put(R.id.input_layout_description, 30)
            sViewsWithIds.put(R.id.button_layout, 31)
        }
    }

    /**
     * Every case first checks the view model, so a click with no model set does nothing. A bare
     * return inside a case skips the dispatch when required event data is missing.
     */
    override fun handleListenerEvent(sourceId: Int) {
        when (sourceId) {
            // Ids 1 and 2 both toggle shouldNotify; they come from awayTeamLayout and
            // publishSwitch.
            1 -> {
                viewModel?.let { viewModel ->

                    viewModel.toggleShouldNotify()
                }
            }
            2 -> {
                viewModel?.let { viewModel ->

                    viewModel.toggleShouldNotify()
                }
            }
            // A null or empty team list shows the no-teams error. Example: one team dispatches
            // nothing, and three teams open ShowTeamPicker with all three.
            3 -> {
                viewModel?.let { viewModel ->

                    val teams = viewModel.teams.value?.takeIf { it.isNotEmpty() }
                    if (teams != null) {

                        if (teams.size > 1) {

                            viewModel.dispatchUIAction(ShowTeamPicker(teams))
                        }
                    } else {

                        viewModel.dispatchUIAction(ErrorMessageResId(R.string.err_no_teams_available))
                    }
                }
            }
            // Any non-empty locations list opens the picker, even with one entry; null or empty
            // shows the no-locations error.
            4 -> {
                viewModel?.let { viewModel ->

                    val locations = viewModel.locations.value?.takeIf { it.isNotEmpty() }
                    if (locations != null) {

                        viewModel.dispatchUIAction(ShowLocationPicker(locations))
                    } else {

                        viewModel.dispatchUIAction(ErrorMessageResId(R.string.err_no_locations_available))
                    }
                }
            }
            // No error path here: a null sub-location value dispatches nothing, while an empty
            // list still opens the picker.
            5 -> {
                viewModel?.let { viewModel ->

                    viewModel.subLocations.value?.let { subLocations ->

                        viewModel.dispatchUIAction(ShowSubLocationPicker(subLocations))
                    }
                }
            }
            // Needs the event's start time. Without an event or a start time the method returns,
            // and no picker opens.
            6 -> {
                viewModel?.let { viewModel ->

                    viewModel.dispatchUIAction(ShowStartDatePicker(LocalDate.now(),
                            (viewModel.eventLiveData.value)?.startTime?.toLocalDate() ?: return))
                }
            }
            7 -> {
                viewModel?.let { viewModel ->

                    viewModel.dispatchUIAction(ShowStartTimePicker(
                            (viewModel.eventLiveData.value)?.startTime?.toLocalTime() ?: return))
                }
            }
            // The start date is required; the end date may be null and is passed on as is.
            8 -> {
                viewModel?.let { viewModel ->

                    viewModel.dispatchUIAction(ShowEndDatePicker(
                            (viewModel.eventLiveData.value)?.startTime?.toLocalDate() ?: return,
                            (viewModel.eventLiveData.value)?.endTime?.toLocalDate()))
                }
            }
            // Always dispatches when a view model exists, passing null when there is no event or
            // no end time.
            9 -> {
                viewModel?.let { viewModel ->

                    viewModel.dispatchUIAction(ShowEndTimePicker(
                            (viewModel.eventLiveData.value)?.endTime?.toLocalTime()))
                }
            }
            // Ids 10, 11 and 12 each need the current event value; if it is null, no confirmation
            // is shown.
            10 -> {
                viewModel?.let { viewModel ->

                    viewModel.dispatchUIAction(ShowCancelConfirmEvent(viewModel.eventLiveData.value ?: return))
                }
            }
            11 -> {
                viewModel?.let { viewModel ->

                    viewModel.dispatchUIAction(ShowUnCancelConfirm(viewModel.eventLiveData.value ?: return))
                }
            }
            12 -> {
                viewModel?.let { viewModel ->

                    viewModel.dispatchUIAction(ShowDeleteConfirm(viewModel.eventLiveData.value ?: return))
                }
            }
        }
    }
}
