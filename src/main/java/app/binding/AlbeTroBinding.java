/*
 * Connects an inflated layout to the views MatchDetailsBinding takes, and tracks whether a binding
 * pass is pending. The constructor has mapBindings collect 23 view slots and casts them into the
 * superclass views. It then calls invalidateAll, which marks the binding dirty and requests a
 * rebind. executeBindings clears the mask and sets no view values, and setVariable accepts only
 * variable id 11.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.fenrolin.mobile.client.R;
import com.fenrolin.mobile.client.albetro.AlbeTroViewModel;
import com.fenrolin.mobile.client.ui.CircleAvatarView;

public final class AlbeTroBinding extends MatchDetailsBinding {

    /**
     * Maps each layout view id to its slot in the array mapBindings returns. Slot 0 is the root,
     * so these slots run from 1 to 22.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.player_avatar, 1);
        sViewsWithIds.put(R.id.player_name, 2);
        sViewsWithIds.put(R.id.invoice_container, 3);
        sViewsWithIds.put(R.id.invoice_status, 4);
        sViewsWithIds.put(R.id.tv_invoice, 5);
        sViewsWithIds.put(R.id.invoice_status_container, 6);
        sViewsWithIds.put(R.id.container_paid, 7);
        sViewsWithIds.put(R.id.tv_paid_title, 8);
        sViewsWithIds.put(R.id.tv_paid, 9);
        sViewsWithIds.put(R.id.sep1, 10);
        sViewsWithIds.put(R.id.container_due, 11);
        sViewsWithIds.put(R.id.tv_due_title, 12);
        sViewsWithIds.put(R.id.tv_due, 13);
        sViewsWithIds.put(R.id.sep2, 14);
        sViewsWithIds.put(R.id.container_past_due, 15);
        sViewsWithIds.put(R.id.tv_past_due_title, 16);
        sViewsWithIds.put(R.id.tv_past_due, 17);
        sViewsWithIds.put(R.id.rv_roster_detail, 18);
        sViewsWithIds.put(R.id.main_layout, 19);
        sViewsWithIds.put(R.id.btn_chat, 20);
        sViewsWithIds.put(R.id.btn_call, 21);
        sViewsWithIds.put(R.id.btn_email, 22);
    }

    public long mDirtyFlags;

    public AlbeTroBinding(DataBindingComponent bindingComponent, View root) {
        // The count of 23 must stay one more than the highest slot in sViewsWithIds, or slot 22
        // would fall outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }

    // Lets the mapped views be handed to the superclass constructor.
    private AlbeTroBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the view types in the layout, or construction throws
        // ClassCastException. Arguments follow the superclass parameter order, not slot order: the
        // first three are slots 21, 20 and 22 (btn_call, btn_chat, btn_email).
        super(bindingComponent, root, (Button) bindings[21], (Button) bindings[20], (Button) bindings[22],
                (MaterialCardView) bindings[11], (MaterialCardView) bindings[7], (MaterialCardView) bindings[15],
                (RelativeLayout) bindings[3], (MaterialCardView) bindings[4], (LinearLayout) bindings[19],
                (CircleAvatarView) bindings[1], (TextView) bindings[2], (RecyclerView) bindings[18],
                (View) bindings[10], (View) bindings[14], (TextView) bindings[13], (TextView) bindings[5],
                (TextView) bindings[9], (TextView) bindings[17]);
        // -1 sets every bit until invalidateAll, called below, replaces the mask with 2.
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the data binding tag key, so the library can find
        // the binding from the view.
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
            // The mask is assigned rather than ORed, so earlier bits are dropped. requestRebind
            // then schedules executeBindings.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The value for id 11 must be an AlbeTroViewModel or null, or the cast throws. Any other
        // id returns false.
        if (11 == variableId) {
            AlbeTroViewModel viewModel = (AlbeTroViewModel) variable;
        } else {
            variableSet = false;
        }

        return variableSet;
    }

}
