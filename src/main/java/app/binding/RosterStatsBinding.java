/*
 * Shows or hides a loading container from the view model's loading LiveData. setVariable with id
 * 11 stores the view model and sets dirty bit 2, and m() sets bit 4. A change in the registered
 * LiveData reaches p with local field 0 and sets bit 1. h() snapshots and clears the mask; when
 * any of these bits is set, it re-registers the LiveData and sets the container's visibility from
 * its value.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrolin.mobile.client.R;
import com.fenrolin.mobile.client.eventdetails.RosterViewModel;

public final class RosterStatsBinding extends RosterBinding {
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stat_recycler, 2);
        sViewsWithIds.put(R.id.roster_recycler, 3);
    }

    public RosterStatsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // Lets the mapped views be handed to the superclass constructor.
    private RosterStatsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: slot 3 (roster_recycler), slot 1 (the
        // container, found by its layout tag), then slot 2 (stat_recycler).
        super(bindingComponent, root, (RecyclerView) bindings[3], (FrameLayout) bindings[1], (RecyclerView) bindings[2]);
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.container.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        m();
    }

    @Override
    public final void h() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean isLoading = false;
        int loadingVisibility = 0;
        androidx.lifecycle.e0_2 viewModelLoading = null;
        RosterViewModel roomViewModelLoading = this.viewModel;
        // Mask 7 covers bits 1, 2 and 4, so any one of them refreshes the visibility.
        long viewModelDirty = dirtyFlags & 7;
        if (viewModelDirty != 0) {
            if (roomViewModelLoading != null) {
                viewModelLoading = androidx.lifecycle.x0_2.a(roomViewModelLoading.loading);
            }
            // Registers the LiveData as local field 0, the id that p dispatches on. Passing null
            // drops any earlier registration.
            updateLiveDataRegistration(0, viewModelLoading);

            // safeUnbox turns a null Boolean into false, so a null view model or a null value
            // counts as not loading.
            isLoading = ViewDataBinding.safeUnbox(viewModelLoading != null ? (Boolean) viewModelLoading.d() : null);
            if (viewModelDirty != 0) {
                dirtyFlags |= isLoading ? 16 : 8;
            }
            // For example, setting a view model whose loading is true gives a mask of 2, and 2 & 7
            // = 2, so the container becomes VISIBLE. A false value gives GONE.
            loadingVisibility = isLoading ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 7) != 0) {
            this.container.setVisibility(loadingVisibility);
        }
    }

    @Override
    public final boolean k() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void m() {
        synchronized (this) {
            // The mask is assigned rather than ORed, so the first pass after construction always
            // updates the visibility.
            mDirtyFlags = 4;
        }
        r();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (11 == variableId) {
            this.viewModel = (RosterViewModel) variable;
            synchronized (this) {
                // OR keeps bit 4 if the first pass has not run yet.
                mDirtyFlags |= 2;
            }
            notifyPropertyChanged(11);
            r();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean p(int localFieldId, int fieldId, Object object) {
        // Local field 0 is the only slot handled here, and other ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoading((LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLoading(LiveData ViewModelLoading, int fieldId) {
        // Field id 0 stands for a change of the whole value.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

}
