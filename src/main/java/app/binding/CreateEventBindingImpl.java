/*
 * Binds a CreateEventViewModel to the create-event form: it fills labelled field widgets, buttons
 * and text inputs from the view model's observable UI model, and sends taps and text edits back to
 * the view model. Setting the view model, a change to the observed UI model, or invalidateAll each
 * set a bit in mDirtyFlags and request a rebind, and executeBindings then reads and clears those
 * bits to decide which views to update. Click and text callbacks each carry a small integer id,
 * and onFieldClick, onClick and onTextChanged switch on that id. The callbacks read the current
 * view model at event time, so listeners are attached only once, on the first full bind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.fenrolin.mobile.client.R;
import com.fenrolin.mobile.client.event.create.CreateEventViewModel;
import com.fenrolin.mobile.client.event.create.model.CreateEventUIModel;
import com.fenrolin.mobile.client.util.WidgetCreateEventField;
import com.fenrolin.mobile.data.model.RepeatingFrequency;
import app.binding.callback.ClickCallback;
import app.binding.callback.FieldClickListener;
import app.binding.callback.TextChangeCallback;
import app.view.ViewExtensionsKt;

public final class CreateEventBindingImpl extends CreateEventBinding implements FieldClickListener.FieldClickHandler, ClickCallback.ClickHandler, TextChangeCallback.TextChangeHandler {

    /**
     * Maps layout view ids to slots 17 to 23 of the bindings array, for views that have no binding
     * expression but still need a slot; mapBindings fills the slots in the 24-entry array from
     * these ids.
     */
    public static final SparseIntArray VIEW_INDEX_MAP;

    static {
        VIEW_INDEX_MAP = new SparseIntArray();
        VIEW_INDEX_MAP.put(R.id.repeat_tabs, 17);
        VIEW_INDEX_MAP.put(R.id.tab_never, 18);
        VIEW_INDEX_MAP.put(R.id.tab_daily, 19);
        VIEW_INDEX_MAP.put(R.id.tab_weekly, 20);
        VIEW_INDEX_MAP.put(R.id.tab_monthly, 21);
        VIEW_INDEX_MAP.put(R.id.button_container, 22);
        VIEW_INDEX_MAP.put(R.id.char_remaining, 23);
    }

    public final WidgetCreateEventField mboundView101;
    public final WidgetCreateEventField mboundView11;
    public final WidgetCreateEventField mboundView12;
    public final WidgetCreateEventField mboundView2_1;
    public final WidgetCreateEventField mboundView3_1;
    public final WidgetCreateEventField mboundView4;
    public final WidgetCreateEventField mboundView6;
    public final WidgetCreateEventField mboundView7;
    public final WidgetCreateEventField mboundView8;
    public final LinearLayout mboundView9;
    public final FieldClickListener mCallback10;
    public final ClickCallback mCallback15;
    public final FieldClickListener mCallback11;
    public final FieldClickListener mCallback12;
    public final FieldClickListener mCallback13;
    public final TextChangeCallback mCallback16;
    public final FieldClickListener mCallback14;
    public final TextChangeCallback mCallback17;
    public final FieldClickListener mCallback18;
    public final ClickCallback mCallback19;
    public final FieldClickListener mCallback21;
    public final FieldClickListener mCallback22;
    public final FieldClickListener mCallback23;
    public final FieldClickListener mCallback24;
    public final ClickCallback mCallback25;
    public final FieldClickListener mCallback26;
    /**
     * Bit 0x1 means the UI model field changed, 0x2 means a new view model was set, and 0x4 means
     * a full rebind. 0x8/0x10 and 0x20/0x40 are set only inside executeBindings, to record which
     * side of the weekly and canceled checks was taken.
     */
    public long mDirtyFlags;

    public CreateEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Builds the 24-slot view array from the root, then passes it to the private constructor,
        // which casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, VIEW_INDEX_MAP));
    }

    private CreateEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (Button) bindings[15]
                , (Button) bindings[16]
                , (Button) bindings[14]
                , (TextView) bindings[23]
                , (TextInputEditText) bindings[13]
                , (NumberPicker) bindings[10]
                , (TabLayout) bindings[17]
                , (TextInputEditText) bindings[5]
        );
        // Starts with every bit set; the invalidateAll call at the end of the constructor then
        // replaces this with exactly 0x4.
        this.mDirtyFlags = -1;
        this.cancelEventButton.setTag(null);
        this.deleteButton.setTag(null);
        this.saveButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView101 = (WidgetCreateEventField) bindings[1];
        this.mboundView101.setTag(null);
        this.mboundView11 = (WidgetCreateEventField) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (WidgetCreateEventField) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2_1 = (WidgetCreateEventField) bindings[2];
        this.mboundView2_1.setTag(null);
        this.mboundView3_1 = (WidgetCreateEventField) bindings[3];
        this.mboundView3_1.setTag(null);
        this.mboundView4 = (WidgetCreateEventField) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (WidgetCreateEventField) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (WidgetCreateEventField) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (WidgetCreateEventField) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.nameInput.setTag(null);
        this.numberPicker.setTag(null);
        this.noteInput.setTag(null);
        // Stores this binding on the root view under the data-binding tag id, so the binding can
        // be found again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        this.mCallback10 = new FieldClickListener(this, 8);
        // Each callback's id must be unique, because the handler methods below switch on it: 1 to
        // 12 are field taps, 14 to 16 are button clicks, and 5 and 13 are text changes.
        this.mCallback15 = new ClickCallback(this, 16);
        this.mCallback11 = new FieldClickListener(this, 4);
        this.mCallback12 = new FieldClickListener(this, 12);
        this.mCallback13 = new FieldClickListener(this, 11);
        this.mCallback16 = new TextChangeCallback(this, 5);
        this.mCallback14 = new FieldClickListener(this, 1);
        this.mCallback17 = new TextChangeCallback(this, 13);
        this.mCallback18 = new FieldClickListener(this, 6);
        this.mCallback19 = new ClickCallback(this, 14);
        this.mCallback21 = new FieldClickListener(this, 2);
        this.mCallback22 = new FieldClickListener(this, 9);
        this.mCallback23 = new FieldClickListener(this, 7);
        this.mCallback24 = new FieldClickListener(this, 3);
        this.mCallback25 = new ClickCallback(this, 15);
        this.mCallback26 = new FieldClickListener(this, 10);
        // Marks a full rebind (0x4), which is the only case in which executeBindings attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set means executeBindings has work left to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so any bits set earlier are dropped. That is
            // harmless, because 0x4 alone still makes every part of executeBindings run.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 11 (the view model) is bound here; any other id returns false, so the
        // caller knows this binding ignored it.
        if (11 == variableId) {
            setViewModel((CreateEventViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(CreateEventViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Marks a new view model, then notifies observers of id 11 and schedules a rebind;
            // executeBindings will read the UI model from this view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the UI model ObservableField, registered by updateRegistration(0, ...)
        // in executeBindings. Changes from any other slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeUiModel((ObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onChangeUiModel(ObservableField sender, int fieldId) {
        // Only a change with fieldId 0 marks the UI model dirty (0x1). Other field ids return
        // false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Takes a copy of the flags and clears them under the lock. A change that arrives while
        // binding runs sets fresh bits and leads to another pass, instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CreateEventViewModel viewModel = this.viewModel;
        // Any of bits 0x1, 0x2 or 0x4 means the UI model values must be read again and pushed to
        // the views.
        long viewModelUiModelDirty = dirtyFlags & 0x7L;
        boolean uiModelCanEdit;
        RepeatingFrequency uiModelRepeatingFrequency;
        String uiModelIsCanceledPrimaryButtonText;
        boolean uiModelRepeatWEEKLY;
        String uiModelStartTime;
        boolean uiModelHasSubLocation;
        String uiModelTeamName;
        String uiModelProgramName;
        boolean uiModelCanChangeRepeat;
        String uiModelSiteName;
        String uiModelEndTime;
        String uiModelNote;
        boolean uiModelEnableButton;
        String uiModelRepeat;
        String uiModelTitle;
        String uiModelEndDate;
        String uiModelLocation;
        String uiModelSubLocation;
        String uiModelStartDate;
        String uiModelEventTypeName;
        boolean uiModelCanChangeEventOption;
        boolean uiModelShowRepeatOption;
        if (viewModelUiModelDirty != 0) {
            ObservableField uiModel1;
            if (viewModel != null) {
                uiModel1 = viewModel.getUiModel();
            } else {
                uiModel1 = null;
            }
            // Registers the current ObservableField in slot 0, or drops the registration when it
            // is null. Later changes to it then come back through onFieldChange.
            updateRegistration(0, uiModel1);
            CreateEventUIModel uiModel = (uiModel1 != null) ? (CreateEventUIModel) uiModel1.get() : null;
            boolean uiModelIsCanceled;
            // A null view model or a null UI model gives null strings and false flags. With those
            // defaults, setVisibleOrGone hides every conditional view and the save button is
            // disabled.
            if (uiModel != null) {
                uiModelIsCanceled = uiModel.isCanceled();
                uiModelEventTypeName = uiModel.getEventTypeName();
                uiModelShowRepeatOption = uiModel.getShowRepeatOption();
                uiModelLocation = uiModel.getLocation();
                uiModelSubLocation = uiModel.getSubLocation();
                uiModelStartTime = uiModel.getStartTime();
                uiModelHasSubLocation = uiModel.getHasSubLocation();
                uiModelTeamName = uiModel.getTeamName();
                uiModelProgramName = uiModel.getProgramName();
                uiModelStartDate = uiModel.getStartDate();
                uiModelCanChangeRepeat = uiModel.getCanChangeRepeat();
                uiModelSiteName = uiModel.getSiteName();
                uiModelEndTime = uiModel.getEndTime();
                uiModelNote = uiModel.getNote();
                uiModelCanChangeEventOption = uiModel.getCanChangeEventOption();
                uiModelRepeatingFrequency = uiModel.getRepeatingFrequency();
                uiModelEnableButton = uiModel.isEnableButton();
                uiModelRepeat = uiModel.getRepeat();
                uiModelTitle = uiModel.getTitle();
                uiModelEndDate = uiModel.getEndDate();
                uiModelCanEdit = uiModel.getCanEdit();
            } else {
                uiModelRepeatingFrequency = null;
                uiModelEventTypeName = null;
                uiModelLocation = null;
                uiModelSubLocation = null;
                uiModelStartTime = null;
                uiModelTeamName = null;
                uiModelProgramName = null;
                uiModelStartDate = null;
                uiModelSiteName = null;
                uiModelEndTime = null;
                uiModelNote = null;
                uiModelRepeat = null;
                uiModelTitle = null;
                uiModelEndDate = null;
                uiModelCanEdit = false;
                uiModelIsCanceled = false;
                uiModelShowRepeatOption = false;
                uiModelHasSubLocation = false;
                uiModelCanChangeRepeat = false;
                uiModelCanChangeEventOption = false;
                uiModelEnableButton = false;
            }
            if (viewModelUiModelDirty != 0) {
                dirtyFlags |= uiModelIsCanceled ? 0x40L : 0x20L;
            }
            // The cancel button's text is one of two string resources, chosen by the canceled flag
            // and loaded through the button's own Resources.
            uiModelIsCanceledPrimaryButtonText = this.cancelEventButton.getResources().getString(uiModelIsCanceled ? R.string.cancel_event : R.string.uncancel_event);
            // For example, WEEKLY gives true here, which sets 0x10. MONTHLY or DAILY gives false,
            // which sets 0x8.
            uiModelRepeatWEEKLY = uiModelRepeatingFrequency == RepeatingFrequency.WEEKLY;
            if ((dirtyFlags & 0x7L) != 0) {
                if (uiModelRepeatWEEKLY) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
        } else {
            uiModelIsCanceledPrimaryButtonText = null;
            uiModelRepeatingFrequency = null;
            uiModelEventTypeName = null;
            uiModelLocation = null;
            uiModelSubLocation = null;
            uiModelEndDate = null;
            uiModelStartDate = null;
            uiModelStartTime = null;
            uiModelTeamName = null;
            uiModelProgramName = null;
            uiModelSiteName = null;
            uiModelEndTime = null;
            uiModelNote = null;
            uiModelRepeat = null;
            uiModelTitle = null;
            uiModelCanEdit = false;
            uiModelHasSubLocation = false;
            uiModelRepeatWEEKLY = false;
            uiModelShowRepeatOption = false;
            uiModelCanChangeRepeat = false;
            uiModelCanChangeEventOption = false;
            uiModelEnableButton = false;
        }
        // the number picker shows for weekly repeats, and for monthly ones once the weekly check has failed
        boolean uiModelShowNumberPicker = (dirtyFlags & 0x8L) != 0 && uiModelRepeatingFrequency == RepeatingFrequency.MONTHLY;
        // When none of the three input bits is set, the views below are not touched, so the forced
        // false for the number picker has no effect.
        long bindingDirty = dirtyFlags & 0x7L;
        if (bindingDirty != 0) {
            // Worked cases: WEEKLY gives true through this branch; MONTHLY gives true through the
            // 0x8 check above; DAILY, null or no UI model gives false, so the picker is hidden.
            if (uiModelRepeatWEEKLY) {
                uiModelShowNumberPicker = true;
            }
        } else {
            uiModelShowNumberPicker = false;
        }

        // Listeners are attached only on a full rebind. Replacing the view model does not need
        // them again, because each callback reads this.viewModel when it fires.
        if ((dirtyFlags & 0x4L) != 0) {
            this.cancelEventButton.setOnClickListener(this.mCallback25);
            // The delete button uses id 16, which onClick sends to onClickDelete. The cancel
            // button above uses id 15, which goes to onCancelClicked, and save uses id 14, which
            // goes to onSaveClicked.
            this.deleteButton.setOnClickListener(this.mCallback15);
            this.saveButton.setOnClickListener(this.mCallback19);
            // Each field widget has a second click listener whose id names the value it edits. The
            // start and end widgets also get a first click listener, with ids 6 and 8, which
            // onFieldClick sends to the time handlers.
            ViewExtensionsKt.setSecondClickListener(this.mboundView101, this.mCallback14);
            ViewExtensionsKt.setSecondClickListener(this.mboundView11, this.mCallback13);
            ViewExtensionsKt.setSecondClickListener(this.mboundView12, this.mCallback12);
            ViewExtensionsKt.setSecondClickListener(this.mboundView2_1, this.mCallback21);
            ViewExtensionsKt.setSecondClickListener(this.mboundView3_1, this.mCallback24);
            ViewExtensionsKt.setSecondClickListener(this.mboundView4, this.mCallback11);
            ViewExtensionsKt.setFirstClickListener(this.mboundView6, this.mCallback18);
            ViewExtensionsKt.setSecondClickListener(this.mboundView6, this.mCallback23);
            ViewExtensionsKt.setFirstClickListener(this.mboundView7, this.mCallback10);
            ViewExtensionsKt.setSecondClickListener(this.mboundView7, this.mCallback22);
            ViewExtensionsKt.setSecondClickListener(this.mboundView8, this.mCallback26);
            // Only the on-change slot of each text watcher is set; the before-change, after-change
            // and inverse slots are left null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameInput, null, this.mCallback17, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.noteInput, null, this.mCallback16, null, null);
        }
        if (bindingDirty != 0) {
            // Visible text, visibility and enabled state are refreshed whenever any of the input
            // bits 0x1, 0x2 or 0x4 is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancelEventButton, uiModelIsCanceledPrimaryButtonText);
            ViewExtensionsKt.setVisibleOrGone(this.cancelEventButton, uiModelCanEdit);
            ViewExtensionsKt.setVisibleOrGone(this.deleteButton, uiModelCanEdit);
            ViewExtensionsKt.setEnabledWithAlpha(this.saveButton, uiModelEnableButton);
            ViewExtensionsKt.setVisibleOrGone(this.mboundView101, uiModelCanChangeEventOption);
            // Arguments are the view, the label from resources, the value, a flag, an extra value
            // and an icon. Only the start and end widgets pass true together with their time
            // string; all others pass false and null.
            ViewExtensionsKt.bindCreateEventField(this.mboundView101, this.mboundView101.getResources().getString(R.string.create_event_content_event_type), uiModelEventTypeName, false, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView101.getContext(), R.drawable.ic_event_type));
            ViewExtensionsKt.bindCreateEventField(this.mboundView11, this.mboundView11.getResources().getString(R.string.create_event_content_location), uiModelLocation, false, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView11.getContext(), R.drawable.ic_event_location));
            ViewExtensionsKt.setVisibleOrGone(this.mboundView12, uiModelHasSubLocation);
            ViewExtensionsKt.bindCreateEventField(this.mboundView12, this.mboundView12.getResources().getString(R.string.create_event_content_sub_location), uiModelSubLocation, false, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView12.getContext(), R.drawable.ic_event_sublocation));
            ViewExtensionsKt.setVisibleOrGone(this.mboundView2_1, uiModelCanChangeEventOption);
            ViewExtensionsKt.bindCreateEventField(this.mboundView2_1, this.mboundView2_1.getResources().getString(R.string.create_event_content_program_group), uiModelSiteName, false, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView2_1.getContext(), R.drawable.ic_event_site));
            ViewExtensionsKt.setVisibleOrGone(this.mboundView3_1, uiModelCanChangeEventOption);
            ViewExtensionsKt.bindCreateEventField(this.mboundView3_1, this.mboundView3_1.getResources().getString(R.string.create_event_content_program), uiModelProgramName, false, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView3_1.getContext(), R.drawable.ic_event_program));
            ViewExtensionsKt.bindCreateEventField(this.mboundView4, this.mboundView4.getResources().getString(R.string.create_event_content_team), uiModelTeamName, false, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView4.getContext(), R.drawable.ic_event_team));
            ViewExtensionsKt.bindCreateEventField(this.mboundView6, this.mboundView6.getResources().getString(R.string.create_event_content_starts), uiModelStartDate, true, uiModelStartTime, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView6.getContext(), R.drawable.ic_event_date));
            ViewExtensionsKt.bindCreateEventField(this.mboundView7, this.mboundView7.getResources().getString(R.string.create_event_content_ends), uiModelEndDate, true, uiModelEndTime, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView7.getContext(), R.drawable.ic_event_date));
            ViewExtensionsKt.setVisibleOrGone(this.mboundView8, uiModelCanChangeRepeat);
            ViewExtensionsKt.bindCreateEventField(this.mboundView8, this.mboundView8.getResources().getString(R.string.create_event_content_repeats), uiModelRepeat, false, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView8.getContext(), R.drawable.ic_event_repeat));
            ViewExtensionsKt.setVisibleOrGone(this.mboundView9, uiModelShowRepeatOption);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, uiModelNote);
            // The picker's visibility comes from the weekly/monthly result worked out above.
            ViewExtensionsKt.setVisibleOrGone(this.numberPicker, uiModelShowNumberPicker);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteInput, uiModelTitle);
        }
    }

    // callback impls
    @Override
    public final void onFieldClick(int sourceId) {
        CreateEventViewModel viewModel = this.viewModel;
        String fieldKey = null;
        // With no view model bound, a field tap does nothing.
        boolean cast_root_value_non_null = ((viewModel != null ? 1 : 0) != 0);
        if (cast_root_value_non_null) {
            // For example, a tap on the repeat widget's second target fires id 10, sets the key to
            // "REPEAT", and reaches onValueClicked("REPEAT").
            switch (sourceId) {
                case 1: {
                    fieldKey = "EVENT_TYPE";
                    break;
                }
                case 2: {
                    fieldKey = "SITE";
                    break;
                }
                case 3: {
                    fieldKey = "PROGRAM";
                    break;
                }
                case 4: {
                    fieldKey = "TEAM";
                    break;
                }
                // Ids 6 and 8 come from the first click listeners on the start and end widgets.
                // They call onExtraValueClicked and return early, skipping onValueClicked.
                case 6: {
                    viewModel.onExtraValueClicked("START_TIME");
                    return;
                }
                case 7: {
                    fieldKey = "START_DATE";
                    break;
                }
                case 8: {
                    viewModel.onExtraValueClicked("END_TIME");
                    return;
                }
                case 9: {
                    fieldKey = "END_DATE";
                    break;
                }
                case 10: {
                    fieldKey = "REPEAT";
                    break;
                }
                case 11: {
                    fieldKey = "LOCATION";
                    break;
                }
                case 12: {
                    fieldKey = "SUB_LOCATION";
                    break;
                }
                // An id with no mapping returns here, so onValueClicked is never called with a
                // null key.
                default: {
                    return;
                }
            }
            viewModel.onValueClicked(fieldKey);
        }
    }

    @Override
    public final void onClick(int sourceId) {
        CreateEventViewModel viewModel;
        // Ids 14, 15 and 16 map to save, cancel and delete. Any other id, or a null view model, is
        // a no-op.
        switch (sourceId) {
            case 14: {
                viewModel = this.viewModel;
                if ((viewModel != null ? 1 : 0) == 0) {
                    return;
                }
                viewModel.onSaveClicked();
                break;
            }
            case 15: {
                viewModel = this.viewModel;
                if ((viewModel != null ? 1 : 0) == 0) {
                    return;
                }
                viewModel.onCancelClicked();
                break;
            }
            case 16: {
                viewModel = this.viewModel;
                if ((viewModel != null ? 1 : 0) == 0) {
                    return;
                }
                viewModel.onClickDelete();
                break;
            }
        }
    }

    @Override
    public final void onTextChanged(int localFieldId, CharSequence s) {
        CreateEventViewModel viewModel;
        // Id 5 updates the title and id 13 updates the note, passing the raw CharSequence; a null
        // view model drops the edit.
        switch (localFieldId) {
            case 5: {
                if ((this.viewModel != null ? 1 : 0) == 0) {
                    return;
                }
                viewModel = this.viewModel;
                viewModel.setTitle(s);
                break;
            }
            case 13: {
                if ((this.viewModel != null ? 1 : 0) == 0) {
                    return;
                }
                viewModel = this.viewModel;
                viewModel.setNote(s);
                break;
            }
        }
    }

}
