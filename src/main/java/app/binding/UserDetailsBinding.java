/*
 * Maps the user details layout into UserDetailsBaseBinding's views and tracks whether a binding
 * pass is pending. The constructor maps eight slots, clears the root tag, records the binding on
 * the root and calls invalidateAll, which sets the mask to 2 and requests a rebind.
 * executeBindings clears the mask, hasPendingBindings reports whether it is set, and setVariable
 * takes only id 11.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrolin.mobile.client.R;
import com.fenrolin.mobile.client.ui.CircleAvatarView;
import com.fenrolin.mobile.client.userdetails.UserDetailsViewModel;

public final class UserDetailsBinding extends UserDetailsBaseBinding {

    /**
     * Slots 1 to 7 come from view ids and slot 0 is the root, which is why mapBindings is asked
     * for 8 entries.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_avatar, 1);
        sViewsWithIds.put(R.id.user_name, 2);
        sViewsWithIds.put(R.id.label_user_programs, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.user_programs_list, 5);
        sViewsWithIds.put(R.id.bottom_container, 6);
        sViewsWithIds.put(R.id.subscribe_button, 7);
    }


    public long mDirtyFlags;

    public UserDetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    // Lets the mapped views be handed to the superclass constructor.
    private UserDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slots 7, 1, 2 and 5 reach the superclass, in its parameter order. The label,
        // divider and bottom container stay in the array.
        super(bindingComponent, root, (Button) bindings[7], (CircleAvatarView) bindings[1], (TextView) bindings[2], (RecyclerView) bindings[5]);
        // Every bit is set until invalidateAll, just below, replaces the mask with 2.
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The value for id 11 must be a UserDetailsViewModel or null, or the cast throws. Any
        // other id returns false.
        if (11 == variableId) {
            UserDetailsViewModel viewModel = (UserDetailsViewModel) variable;
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public final void updateDataBindings() {}

}
