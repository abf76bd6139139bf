/*
 * Binds the maintenance screen to MaintenanceModeViewModel. Setting the view model sets bit 2 and
 * requests a rebind. executeBindings then reads the model's LiveData of Integer, observes it
 * through local field 0 and applies its value as the container's visibility. Bit 4, which only
 * invalidateAll sets, attaches the click callback to the play button. A LiveData change sets bit 1
 * in onFieldChange, so the next pass applies the visibility again. Clicking play cancels the
 * model's current job and launches a new ModelLoadTask in the model's scope with an
 * ErrorLoggingHandler.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.fenrolin.mobile.client.R;
import com.fenrolin.mobile.client.main.MaintenanceModeViewModel;

import app.binding.callback.ClickCallback;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import app.main.ErrorLoggingHandler;
import app.main.ModelLoadTask;
import androidx.lifecycle.ViewModelKt;

public final class MaintenanceModeBindingImpl extends MaintenanceModeBinding implements ClickCallback.ClickHandler {
    public long mDirtyFlags;
    /**
     * Created once in the constructor with source id 1. A full pass sets it as the play button's
     * listener, and it routes clicks to onClick below.
     */
    public final ClickCallback mCallback0;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 3, 4 and 5 receive the play text, the maintenance check text and the logo; the
        // constructor passes slot 5 to the superclass as the logo.
        sViewsWithIds.put(R.id.play_text, 3);
        sViewsWithIds.put(R.id.maintenance_check_text, 4);
        sViewsWithIds.put(R.id.la_logo, 5);
    }

    public MaintenanceModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 array slots: the root at 0, the play button at 1, the container at 2, and the three
        // ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor
    private MaintenanceModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, (Button) objects[1], (FrameLayout) objects[2], (ImageView) objects[5]);
        // -1 marks every bit until invalidateAll below resets the flags to 4.
        this.mDirtyFlags = -1;
        ImageView laLogo = (ImageView) objects[5];
        TextView maintenanceCheckText = (TextView) objects[4];
        this.playButton.setTag(null);
        this.containerLayout.setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The callback is built before invalidateAll schedules the first pass, because that pass
        // installs it on the play button.
        this.mCallback0 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the full-pass bit. It alone installs the click listener, and because it falls
            // within mask 7 it also refreshes the visibility.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0, the view model's LiveData, is observed; any other field id returns
        // false.
        if (localFieldId != 0) {
            return false;
        }
        LiveData data = (LiveData) object;
        // fieldId 0 is the change reported for that LiveData's value. It sets bit 1 so that the
        // next pass reapplies the visibility.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 11 is the view-model variable id; any other id returns false without changing anything.
        if (11 != variableId) {
            return false;
        }
        setViewModel((MaintenanceModeViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable MaintenanceModeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 marks a new view model. notifyPropertyChanged then announces property 11
            // before the rebind is requested.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        int containerVisibility;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MaintenanceModeViewModel viewModel = this.viewModel;
        // 7 covers bits 1, 2 and 4, so a LiveData change, a new view model or a full invalidate
        // each make the pass read getFlagState again.
        if ((7 & dirtyFlags) != 0) {
            LiveData<Integer> isMaintenance = viewModel != null ? viewModel.getFlagState() : null;
            // Registering at local field 0 moves the observer to the current LiveData, or drops it
            // when the model or its LiveData is null.
            updateLiveDataRegistration(0, isMaintenance);
            Integer visibility = isMaintenance != null ? isMaintenance.getValue() : null;
            // A null LiveData or an unset value yields 0, which is View.VISIBLE, so the container
            // shows until the model supplies a value. For example, a value of 8 (View.GONE) hides
            // it.
            if (visibility != null) {
                containerVisibility = visibility;
            } else {
                containerVisibility = 0;
            }
        } else {
            containerVisibility = 0;
        }
        // Only bit 4 installs the listener, so it is set once per full invalidate rather than on
        // every LiveData change.
        if ((dirtyFlags & 4) != 0) {
            this.playButton.setOnClickListener(this.mCallback0);
        }
        if ((dirtyFlags & 7) != 0) {
            this.containerLayout.setVisibility(containerVisibility);
        }
    }

    @Override // app.binding.callback.ClickCallback.ClickHandler
    public final void onClick(int sourceId) {
        MaintenanceModeViewModel maintenanceModeViewModel = this.viewModel;
        // With no view model set, a click does nothing.
        if ((maintenanceModeViewModel != null ? 1 : 0) != 0) {
            Job coroutineJob = maintenanceModeViewModel.getJob();
            if (coroutineJob != null) {
                // Cancelling the old job first means a click never leaves two loads from this
                // button running. The new job is stored back on the model so that the next click
                // can cancel it.
                coroutineJob.cancel((java.util.concurrent.CancellationException) null);
            }
            maintenanceModeViewModel.setJob(BuildersKt.launch(ViewModelKt.getViewModelScope(maintenanceModeViewModel), new ErrorLoggingHandler(), CoroutineStart.DEFAULT, new ModelLoadTask(maintenanceModeViewModel, null)));
        }
    }
}
