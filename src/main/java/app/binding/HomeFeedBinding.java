/*
 * Concrete data binding for the home feed: a ConstraintLayout root that holds one RecyclerView.
 * The public constructor maps the layout's views once into an array indexed by the slots in
 * sViewsWithIds. The private constructor passes the list to SimpleRecyclerBinding, tags the root
 * and schedules a first pass. mDirtyFlags records pending work: invalidateAll sets it to 2,
 * hasPendingBindings reports it, and executeBindings only clears it.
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
import com.fenrolin.mobile.client.home.HomeViewModel;

public final class HomeFeedBinding extends SimpleRecyclerBinding {
    public long mDirtyFlags;
    /**
     * rv_feed maps to slot 1 of the array that mapBindings returns; slot 0 holds the root, which
     * the private constructor reads as a ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rv_feed, 1);
    }

    public HomeFeedBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the array size: the root plus the one list.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor
    private HomeFeedBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[1]);
        // -1 sets every flag bit until invalidateAll below replaces the flags with 2.
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding under the dataBinding id lets DataBindingUtil find
        // this binding again from the view.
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
            // 2 is the only flag bit this class uses; executeBindings resets it to 0.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 11 is accepted, and it is cast to HomeViewModel. Any other id returns
        // false, which tells the caller this layout has no such variable.
        if (11 != variableId) {
            return false;
        }
        HomeViewModel viewModel = (HomeViewModel) variable;
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
