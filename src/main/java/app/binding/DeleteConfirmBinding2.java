/*
 * Data binding for a confirmation layout with a title, a message, a check row and confirm and
 * cancel buttons. It binds no data and keeps no view references. Its work is to map the views
 * once, mark itself on the root and track a single pending flag. Callers cannot reach the buttons
 * through it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.fenrolin.mobile.client.R;

public final class DeleteConfirmBinding2 extends BaseViewBinding {
    /**
     * Maps each layout id to its slot in the array that mapBindings returns. Slot 0 stays free for
     * the root, which is found by its binding tag, so eight ids need an array of 9.
     */
    public static final SparseIntArray viewIds;

    public long dirtyFlags;

    static {
        (viewIds = new SparseIntArray()).put(R.id.delete_layout, 1);
        DeleteConfirmBinding2.viewIds.put(R.id.tv_title, 2);
        DeleteConfirmBinding2.viewIds.put(R.id.tv_message, 3);
        DeleteConfirmBinding2.viewIds.put(R.id.container_cb, 4);
        DeleteConfirmBinding2.viewIds.put(R.id.btn_check, 5);
        DeleteConfirmBinding2.viewIds.put(R.id.tv_check_title, 6);
        DeleteConfirmBinding2.viewIds.put(R.id.btn_confirm, 7);
        DeleteConfirmBinding2.viewIds.put(R.id.btn_cancel, 8);
    }

    public DeleteConfirmBinding2(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, null, DeleteConfirmBinding2.viewIds));
    }

    private DeleteConfirmBinding2(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        super(bindingComponent, view);
        this.dirtyFlags = -1L;
        // The mapped views are type-checked but not kept.
        final MaterialButton cancelButton = (MaterialButton) bindings[8];
        final ImageView checkButton = (ImageView) bindings[5];
        final MaterialButton confirmButton = (MaterialButton) bindings[7];
        final LinearLayout checkContainer = (LinearLayout) bindings[4];
        final MaterialCardView deleteLayout = (MaterialCardView) bindings[1];
        final TextView checkTitleView = (TextView) bindings[6];
        final TextView messageView = (TextView) bindings[3];
        final TextView titleView = (TextView) bindings[2];
        // Each cast throws ClassCastException if the view at that slot has another type, so
        // changing a view type in the layout means changing the matching cast.
        final ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        // Clears the root's binding tag now that the root has been mapped.
        constraintLayout.setTag((Object) null);
        // Storing this object under the dataBinding tag is what lets DataBindingUtil.getBinding
        // return it for the root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, (Object) this);
        // Sets the flag to 1 and schedules a pass, so hasPendingBindings stays true until
        // executeBindings runs.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        // Any variable id is reported as handled and then ignored.
        return true;
    }
}
