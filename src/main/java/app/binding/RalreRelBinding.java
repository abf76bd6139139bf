/*
 * Concrete data binding for a ConstraintLayout root that holds the team_standings_list
 * RecyclerView. The public constructor maps the views into a two-slot array. The private
 * constructor hands the list to PlainRecyclerBinding, tags the root with this binding and
 * schedules a first pass. Only variable id 10 is accepted, cast to RalreRelViewModel.
 * invalidateAll sets bit 2, hasPendingBindings reports any set bit, and executeBindings clears the
 * flags without touching views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrolin.mobile.client.R;
import com.fenrolin.mobile.client.main.teamdetails.standings.RalreRelViewModel;

public final class RalreRelBinding extends PlainRecyclerBinding {
    public long mDirtyFlags;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The standings list goes to slot 1; slot 0 is the root, which the private constructor
        // reads as a ConstraintLayout.
        sViewsWithIds.put(R.id.team_standings_list, 1);
    }

    public RalreRelBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor
    private RalreRelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[1]);
        // -1 marks every bit until invalidateAll below resets the flags to 2.
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root under the dataBinding id lets DataBindingUtil look this binding up
        // again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change makes this binding dirty.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Other variable ids return false. A value that is not a RalreRelViewModel fails the cast
        // with ClassCastException.
        if (10 != variableId) {
            return false;
        }
        RalreRelViewModel viewModel = (RalreRelViewModel) variable;
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
