/*
 * Binds the create-game form to a CreateGameViewModel. Each executeBindings pass copies the
 * strings and flags of the view model's current CreateGameUIModel into ten WidgetCreateEventField
 * rows, two buttons and a text input, and wires each row's clicks back to the view model. Three
 * bits in mDirtyFlags record what changed: setViewModel sets bit 2, a change reported for the
 * observed uiModel field sets bit 1 through onFieldChange and bindInputUIModel, and invalidateAll
 * sets bit 4. Clicks arrive as integer ids at onFieldClick and onClick. Those methods read the
 * current view model and call onValueClicked with a field key, onSaveClicked or onClickDelete, and
 * they do nothing while the view model is null.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.fenrolin.mobile.client.R;
import com.fenrolin.mobile.client.game.create.CreateGameViewModel;
import com.fenrolin.mobile.client.game.model.CreateGameUIModel;
import com.fenrolin.mobile.client.util.WidgetCreateEventField;

import app.binding.callback.ClickCallback;
import app.binding.callback.FieldClickListener;
import app.view.ViewExtensionsKt;

public final class CreateGameBinding2 extends CreateGameBindingBase implements FieldClickListener.FieldClickHandler, ClickCallback.ClickHandler {

    /**
     * Maps the layout id button_container to slot 14 of the array that mapBindings fills; it is
     * filled once, in the static block at the end of the class.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * The ten form rows come from binding slots 1 to 10: 1 game type, 2 organization, 3 program, 4
     * and 5 home and away team, 6 and 7 location and sub-location, 8 and 9 start and end, 10
     * official, as bound in executeBindings.
     */
    public final WidgetCreateEventField mboundView1;
    public final WidgetCreateEventField mboundView10;
    public final WidgetCreateEventField mboundView2;
    public final WidgetCreateEventField mboundView3;
    public final WidgetCreateEventField mboundView4;
    public final WidgetCreateEventField mboundView5;
    public final WidgetCreateEventField mboundView6;
    public final WidgetCreateEventField mboundView7;
    public final WidgetCreateEventField mboundView8;
    public final WidgetCreateEventField mboundView9;
    /**
     * The number after each mCallback name is not its click id; for example mCallback118 is built
     * with id 15 and mCallback104 with id 1.
     */
    public final FieldClickListener mCallback104;
    public final FieldClickListener mCallback105;
    public final FieldClickListener mCallback106;
    public final ClickCallback mCallback107;
    public final FieldClickListener mCallback108;
    public final FieldClickListener mCallback109;
    public final FieldClickListener mCallback110;
    public final FieldClickListener mCallback111;
    public final FieldClickListener mCallback112;
    public final FieldClickListener mCallback113;
    public final ClickCallback mCallback114;
    public final FieldClickListener mCallback115;
    public final FieldClickListener mCallback116;
    public final FieldClickListener mCallback117;
    public final ClickCallback mCallback118;
    /**
     * Pending-change bits: 1 for a change inside the observed uiModel field, 2 for a new view
     * model, 4 for a full rebind. Every read and write happens inside synchronized (this).
     */
    public long mDirtyFlags;

    public CreateGameBinding2(DataBindingComponent bindingComponent, View view) {
        // Asks for 15 slots, indices 0 to 14, which must cover the largest index the private
        // constructor reads (14, from viewIdMap).
        this(bindingComponent, view, mapBindings(bindingComponent, view, 15, null, viewIdMap));
    }

    private CreateGameBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The views in slots 13, 12 and 11 go to the base constructor and are read back below as
        // confirmButton, cancelButton and nameInput.
        super(bindingComponent, view, (Button) bindings[13], (Button) bindings[12], (TextInputEditText) bindings[11]);
        // All bits are set for now; invalidateAll at the end of the constructor replaces this
        // value with bit 4 alone.
        mDirtyFlags = -1L;
        ConstraintLayout buttonContainer = (ConstraintLayout) bindings[14];
        ((CreateGameBindingBase) this).confirmButton.setTag(null);
        ((CreateGameBindingBase) this).cancelButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Each row is cast from its slot and its tag is cleared, so a slot number here must stay
        // in step with the row meaning used in executeBindings.
        mboundView1 = (WidgetCreateEventField) bindings[1];
        mboundView1.setTag(null);
        mboundView10 = (WidgetCreateEventField) bindings[10];
        mboundView10.setTag(null);
        mboundView2 = (WidgetCreateEventField) bindings[2];
        mboundView2.setTag(null);
        mboundView3 = (WidgetCreateEventField) bindings[3];
        mboundView3.setTag(null);
        mboundView4 = (WidgetCreateEventField) bindings[4];
        mboundView4.setTag(null);
        mboundView5 = (WidgetCreateEventField) bindings[5];
        mboundView5.setTag(null);
        mboundView6 = (WidgetCreateEventField) bindings[6];
        mboundView6.setTag(null);
        mboundView7 = (WidgetCreateEventField) bindings[7];
        mboundView7.setTag(null);
        mboundView8 = (WidgetCreateEventField) bindings[8];
        mboundView8.setTag(null);
        mboundView9 = (WidgetCreateEventField) bindings[9];
        mboundView9.setTag(null);
        ((CreateGameBindingBase) this).nameInput.setTag(null);
        // Stores this binding on the root view under the library's dataBinding tag id, so the
        // binding can later be looked up from that view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Ids 1 to 11 and 13 are the cases handled by onFieldClick, and 12, 14 and 15 are handled
        // by onClick; no id is given to two listeners.
        mCallback104 = new FieldClickListener(this, 1);
        mCallback114 = new ClickCallback(this, 14);
        mCallback108 = new FieldClickListener(this, 8);
        mCallback115 = new FieldClickListener(this, 13);
        mCallback116 = new FieldClickListener(this, 11);
        mCallback105 = new FieldClickListener(this, 2);
        mCallback113 = new FieldClickListener(this, 9);
        mCallback107 = new ClickCallback(this, 12);
        mCallback112 = new FieldClickListener(this, 5);
        mCallback117 = new FieldClickListener(this, 10);
        mCallback109 = new FieldClickListener(this, 6);
        mCallback118 = new ClickCallback(this, 15);
        mCallback106 = new FieldClickListener(this, 3);
        mCallback111 = new FieldClickListener(this, 4);
        mCallback110 = new FieldClickListener(this, 7);
        // Sets bit 4 and requests a rebind, so the first executeBindings both attaches every
        // listener and fills every field.
        invalidateAll();
    }

    /**
     * Only fieldId 0 sets bit 1 and returns true; any other fieldId returns false and leaves the
     * flags untouched.
     */
    private boolean bindInputUIModel(androidx.databinding.ObservableField uiModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the bits in one locked step means a change marked while this pass
        // runs sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CreateGameViewModel createGameViewModel = ((CreateGameBindingBase) this).viewModel;
        // Mask 7 covers bits 1, 2 and 4, so a new view model, a changed uiModel or a full rebind
        // all read the model again.
        long modelDirty = dirtyFlags & 7L;
        // These defaults are used when the view model, its uiModel field or the field's value is
        // null: all texts null, canEdit false, and visibility 0, which is View.VISIBLE.
        String location = null;
        String subLocation = null;
        String awayTeamName = null;
        String startTime = null;
        String official = null;
        String programName = null;
        String startDate = null;
        String homeTeamName = null;
        String siteName = null;
        String endTime = null;
        String note = null;
        String endDate = null;
        String gameTypeName = null;
        boolean canEdit = false;
        int subLocationVisibility = 0;
        if (modelDirty != 0L) {
            androidx.databinding.ObservableField uiModel;
            if (createGameViewModel != null)
                uiModel = createGameViewModel.getUiModel();
            else
                uiModel = null;
            // Registers uiModel as observed local field 0, replacing any earlier registration, so
            // later changes to it come back through onFieldChange with localFieldId 0.
            updateRegistration(0, uiModel);
            CreateGameUIModel createGameUIModel;
            if (uiModel != null)
                createGameUIModel = (CreateGameUIModel) uiModel.get();
            else
                createGameUIModel = null;
            boolean isSubLocationEnabled = false;
            if (createGameUIModel != null) {
                location = createGameUIModel.getLocation();
                subLocation = createGameUIModel.getSubLocation();
                awayTeamName = createGameUIModel.getAwayTeamName();
                startTime = createGameUIModel.getStartTime();
                official = createGameUIModel.getOfficial();
                programName = createGameUIModel.getProgramName();
                startDate = createGameUIModel.getStartDate();
                homeTeamName = createGameUIModel.getHomeTeamName();
                siteName = createGameUIModel.getSiteName();
                endTime = createGameUIModel.getEndTime();
                note = createGameUIModel.getNote();
                endDate = createGameUIModel.getEndDate();
                isSubLocationEnabled = createGameUIModel.isSubLocationEnabled();
                gameTypeName = createGameUIModel.getGameTypeName();
                canEdit = createGameUIModel.getCanEdit();
            }
            if (modelDirty != 0L) {
                if (isSubLocationEnabled)
                    dirtyFlags |= 16L;
                else
                    dirtyFlags |= 8L;
            }
            // With sub-location off, or with no model at all, row 7 is hidden with GONE; otherwise
            // it keeps 0.
            if (!isSubLocationEnabled)
                subLocationVisibility = View.GONE;
        }
        // Listeners are attached once, on a full rebind.
        if ((4L & dirtyFlags) != 0L) {
            ((CreateGameBindingBase) this).confirmButton.setOnClickListener(mCallback118);
            ((CreateGameBindingBase) this).cancelButton.setOnClickListener(mCallback114);
            // The buttons above route confirmButton to id 15, which calls onClickDelete, and
            // cancelButton to id 14, which calls onSaveClicked. Each row below gets a second-click
            // listener that sends that row's own field key.
            ViewExtensionsKt.setSecondClickListener(mboundView1, mCallback104);
            // Row 10 is the only row with a plain click listener. That click (id 12, via onClick)
            // and its second click (id 13, via onFieldClick) both call onValueClicked("OFFICIAL").
            mboundView10.setOnClickListener(mCallback107);
            ViewExtensionsKt.setSecondClickListener(mboundView10, mCallback115);
            ViewExtensionsKt.setSecondClickListener(mboundView2, mCallback105);
            ViewExtensionsKt.setSecondClickListener(mboundView3, mCallback106);
            ViewExtensionsKt.setSecondClickListener(mboundView4, mCallback111);
            ViewExtensionsKt.setSecondClickListener(mboundView5, mCallback112);
            ViewExtensionsKt.setSecondClickListener(mboundView6, mCallback109);
            ViewExtensionsKt.setSecondClickListener(mboundView7, mCallback110);
            // Rows 8 and 9 also take a first click. Row 8's second click is id 8 (START_DATE) and
            // its first click is id 9 (START_TIME); row 9 maps to 10 (END_DATE) and 11 (END_TIME).
            ViewExtensionsKt.setSecondClickListener(mboundView8, mCallback108);
            ViewExtensionsKt.setFirstClickListener(mboundView8, mCallback113);
            ViewExtensionsKt.setSecondClickListener(mboundView9, mCallback117);
            ViewExtensionsKt.setFirstClickListener(mboundView9, mCallback116);
        }
        // The view model or its UI model changed: refresh every field.
        if ((dirtyFlags & 7L) != 0L) {
            // confirmButton is shown only when canEdit is true, while the organization and program
            // rows below are shown only when it is false. With a null model canEdit stays false,
            // so the button is hidden and those two rows are shown.
            ViewExtensionsKt.setVisibleOrGone(((CreateGameBindingBase) this).confirmButton, canEdit);
            // Each row gets a label string from resources, its value string (null when there is no
            // model), a flag and a second value that are set only for rows 8 and 9, and an icon
            // drawable.
            ViewExtensionsKt.bindCreateEventField(mboundView1,
                    mboundView1.getResources().getString(R.string.create_game_content_game_type), gameTypeName, false,
                    null, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_event_team));
            ViewExtensionsKt.bindCreateEventField(mboundView10,
                    mboundView10.getResources().getString(R.string.create_event_content_official), official, false,
                    null, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView10.getContext(), R.drawable.ic_event_person));
            ViewExtensionsKt.setVisibleOrGone(mboundView2, !canEdit);
            ViewExtensionsKt.bindCreateEventField(mboundView2,
                    mboundView2.getResources().getString(R.string.create_game_content_organization), siteName, false,
                    null, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_event_site));
            ViewExtensionsKt.setVisibleOrGone(mboundView3, !canEdit);
            ViewExtensionsKt.bindCreateEventField(mboundView3,
                    mboundView3.getResources().getString(R.string.create_event_content_program), programName, false,
                    null, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.ic_event_program));
            ViewExtensionsKt.bindCreateEventField(mboundView4,
                    mboundView4.getResources().getString(R.string.create_game_content_home_team), homeTeamName, false,
                    null, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.ic_event_team));
            ViewExtensionsKt.bindCreateEventField(mboundView5,
                    mboundView5.getResources().getString(R.string.create_game_content_away_team), awayTeamName, false,
                    null, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.ic_event_team));
            ViewExtensionsKt.bindCreateEventField(mboundView6,
                    mboundView6.getResources().getString(R.string.create_event_content_location), location, false,
                    null, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.ic_event_location));
            // The visibility computed above is applied before the row is bound, and it is the only
            // row whose visibility depends on isSubLocationEnabled.
            mboundView7.setVisibility(subLocationVisibility);
            ViewExtensionsKt.bindCreateEventField(mboundView7,
                    mboundView7.getResources().getString(R.string.create_event_content_sub_location), subLocation,
                    false, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.ic_event_location));
            // The start row shows startDate with startTime, and the end row shows endDate with
            // endTime; only these two pass true.
            ViewExtensionsKt.bindCreateEventField(mboundView8,
                    mboundView8.getResources().getString(R.string.create_event_content_starts), startDate, true,
                    startTime, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.ic_event_date));
            ViewExtensionsKt.bindCreateEventField(mboundView9,
                    mboundView9.getResources().getString(R.string.create_event_content_ends), endDate, true,
                    endTime, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView9.getContext(), R.drawable.ic_event_date));
            // The model's note value, not a name getter, fills nameInput.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(((CreateGameBindingBase) this).nameInput, note);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any set bit counts as pending, including the all-ones value the constructor sets before
        // invalidateAll.
        synchronized(this)
        {
            if(mDirtyFlags != 0L)
                return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this)
        {
            // Assigns rather than ORs, so bits 1 and 2 marked earlier are dropped; bit 4 alone
            // still refreshes every field, because mask 7 includes it.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the uiModel registered in executeBindings, is observed; any other
        // localFieldId returns false.
        switch(localFieldId)
        {
        case 0:
            return bindInputUIModel((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }

    @Override
    public final void onFieldClick(int i) {
        // Maps a listener id to an onValueClicked key: 1 GAME_TYPE, 2 ORGANIZATION, 3 PROGRAM, 4
        // HOME_TEAM, 5 AWAY_TEAM, 6 LOCATION, 7 SUB_LOCATION, 8 START_DATE, 9 START_TIME, 10
        // END_DATE, 11 END_TIME, 13 OFFICIAL. Id 12 and any unknown id fall to default and do
        // nothing.
        switch(i)
        {
        case 1: {
            CreateGameViewModel createGameViewModel = ((CreateGameBindingBase)this).viewModel;
            boolean hasViewModel = false;
            if(createGameViewModel != null)
                hasViewModel = true;
            if(hasViewModel)
                createGameViewModel.onValueClicked("GAME_TYPE");
            return;
        }

        case 2: {
            CreateGameViewModel createGameViewModel = ((CreateGameBindingBase)this).viewModel;
            boolean hasViewModel = false;
            if(createGameViewModel != null)
                hasViewModel = true;
            if(hasViewModel)
                createGameViewModel.onValueClicked("ORGANIZATION");
            return;
        }

        case 3: {
            CreateGameViewModel createGameViewModel = ((CreateGameBindingBase)this).viewModel;
            boolean hasViewModel = false;
            if(createGameViewModel != null)
                hasViewModel = true;
            if(hasViewModel)
                createGameViewModel.onValueClicked("PROGRAM");
            return;
        }

        case 4: {
            CreateGameViewModel createGameViewModel = ((CreateGameBindingBase)this).viewModel;
            boolean hasViewModel = false;
            if(createGameViewModel != null)
                hasViewModel = true;
            if(hasViewModel)
                createGameViewModel.onValueClicked("HOME_TEAM");
            return;
        }

        case 5: {
            CreateGameViewModel createGameViewModel = ((CreateGameBindingBase)this).viewModel;
            boolean hasViewModel = false;
            if(createGameViewModel != null)
                hasViewModel = true;
            if(hasViewModel)
                createGameViewModel.onValueClicked("AWAY_TEAM");
            return;
        }

        case 6: {
            CreateGameViewModel createGameViewModel = ((CreateGameBindingBase)this).viewModel;
            boolean hasViewModel = false;
            if(createGameViewModel != null)
                hasViewModel = true;
            if(hasViewModel)
                createGameViewModel.onValueClicked("LOCATION");
            return;
        }

        case 7: {
            CreateGameViewModel createGameViewModel = ((CreateGameBindingBase)this).viewModel;
            boolean hasViewModel = false;
            if(createGameViewModel != null)
                hasViewModel = true;
            if(hasViewModel)
                createGameViewModel.onValueClicked("SUB_LOCATION");
            return;
        }

        case 8: {
            CreateGameViewModel createGameViewModel = ((CreateGameBindingBase)this).viewModel;
            boolean hasViewModel = false;
            if(createGameViewModel != null)
                hasViewModel = true;
            if(hasViewModel)
                createGameViewModel.onValueClicked("START_DATE");
            return;
        }

        case 9: {
            CreateGameViewModel createGameViewModel = ((CreateGameBindingBase)this).viewModel;
            boolean hasViewModel = false;
            if(createGameViewModel != null)
                hasViewModel = true;
            if(hasViewModel)
                createGameViewModel.onValueClicked("START_TIME");
            return;
        }

        case 10: {
            CreateGameViewModel createGameViewModel = ((CreateGameBindingBase)this).viewModel;
            boolean hasViewModel = false;
            if(createGameViewModel != null)
                hasViewModel = true;
            if(hasViewModel)
                createGameViewModel.onValueClicked("END_DATE");
            return;
        }

        case 11: {
            CreateGameViewModel createGameViewModel = ((CreateGameBindingBase)this).viewModel;
            boolean hasViewModel = false;
            if(createGameViewModel != null)
                hasViewModel = true;
            if(hasViewModel)
                createGameViewModel.onValueClicked("END_TIME");
            return;
        }

        case 13: {
            CreateGameViewModel createGameViewModel = ((CreateGameBindingBase)this).viewModel;
            boolean hasViewModel = false;
            if(createGameViewModel != null)
                hasViewModel = true;
            if(hasViewModel)
                createGameViewModel.onValueClicked("OFFICIAL");
            return;
        }

        default:
            return;
        }
    }

    @Override
    public final void onClick(int i) {
        // Handles ids 12, 14 and 15: 12 sends the same OFFICIAL key as onFieldClick case 13, 14
        // calls onSaveClicked and 15 calls onClickDelete. Each is skipped when no view model is
        // set.
        switch(i)
        {
            case 12:
                CreateGameViewModel createGameViewModel = viewModel;
                boolean hasViewModel = false;
                if(createGameViewModel != null)
                    hasViewModel = true;
                if(hasViewModel)
                   createGameViewModel.onValueClicked("OFFICIAL");
                return;
            case 14:
                // Reuses the variables declared under case 12, because all cases of a Java switch
                // share one scope; that is why they are assigned here and not redeclared.
                createGameViewModel = viewModel;
                hasViewModel = false;
                if(createGameViewModel != null)
                    hasViewModel = true;
                if(hasViewModel)
                    createGameViewModel.onSaveClicked();
                return;
            case 15:
                createGameViewModel = viewModel;
                hasViewModel = false;
                if(createGameViewModel != null)
                    hasViewModel = true;
                if(hasViewModel)
                    createGameViewModel.onClickDelete();
                return;
            default:
                return;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        boolean flag = true;
        // Only variable id 11, the same id that setViewModel notifies, is accepted, and a null obj
        // is passed through. A value of another type throws ClassCastException at the cast.
        if(11 != i)
           return false;
        else
        {
           setViewModel((CreateGameViewModel)obj);
           return flag;
       }
    }

    @Override
    public final void setViewModel(CreateGameViewModel createGameViewModel) {
        // Stores the view model before marking bit 2, so the rebind that follows reads the new one
        // and re-registers its uiModel field.
        viewModel = createGameViewModel;
        synchronized(this)
        {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }

    static {
       viewIdMap = new SparseIntArray();
       // Only button_container is found by id; slot 14 is the last of the 15 slots requested in
       // the public constructor.
       viewIdMap.put(R.id.button_container, 14);
    }
}
