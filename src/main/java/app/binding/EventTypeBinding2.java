/*
 * Data binding for a layout with a root LinearLayout and one list, which the base exposes. It
 * binds nothing to views: each pass only clears the pending flag, and updateView is empty. The
 * view model variable is accepted but not kept.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrolin.mobile.client.R;
import com.fenrolin.mobile.client.event.type.EventTypeViewModel;

public final class EventTypeBinding2 extends RecyclerViewBinding {
    public static final SparseIntArray viewIds;

    public long dirtyFlags;

    static {
        (viewIds = new SparseIntArray()).put(R.id.rv_event_type, 1);
    }

    public EventTypeBinding2(final DataBindingComponent bindingComponent, final View view) {
        // Two slots: the root is found by tag at 0, and rv_event_type by id at 1.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, null, EventTypeBinding2.viewIds));
    }

    private EventTypeBinding2(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        super(bindingComponent, view, (RecyclerView) bindings[1]);
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, (Object) this);
        this.invalidateAll();
    }

    @Override
    public final void updateView() {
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
            // Here the value 2 is the only bit used. It makes hasPendingBindings true until the
            // scheduled pass zeroes it.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        final boolean notHandled = false;
        boolean handled;
        // Id 11 is reported as handled without being stored. Every other id returns false.
        if (11 == variableId) {
            final EventTypeViewModel viewModel = (EventTypeViewModel) variable;
            handled = true;
        } else {
            handled = notHandled;
        }
        return handled;
    }
}
