/*
 * Data binding for a layout whose only bound view is its root, a ComposeView. It declares no
 * variables and observes nothing, so each pass only clears its pending flag.
 */
package app.binding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class ComposeContainerBinding extends ComposeViewBinding {
    public long dirtyFlags;

    public ComposeContainerBinding(final DataBindingComponent bindingComponent, final View view) {
        // Asking mapBindings for one slot with no id table yields only the root at index 0, so the
        // root itself becomes composeView. A root of any other type fails this cast.
        super(bindingComponent, view, (ComposeView) mapBindings(bindingComponent, view, 1, null, null)[0]);
        this.dirtyFlags = -1L;
        this.composeView.setTag((Object) null);
        view.setTag(R.id.dataBinding, (Object) this);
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
            // After this, hasPendingBindings reports true until the scheduled pass sets the flag
            // back to zero.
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
        // Every variable id is reported as handled, though none is stored.
        return true;
    }
}
