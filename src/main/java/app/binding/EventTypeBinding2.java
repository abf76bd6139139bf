package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrolin.mobile.client.R;
import com.fenrolin.mobile.client.event.type.EventTypeViewModel;

/**
 * Binding for the event type list; it maps the RecyclerView and binds nothing else.
 */
public final class EventTypeBinding2 extends RecyclerViewBinding {
    public static final SparseIntArray viewIds;

    public long dirtyFlags;

    static {
        (viewIds = new SparseIntArray()).put(R.id.rv_event_type, 1);
    }

    public EventTypeBinding2(final DataBindingComponent bindingComponent, final View view) {
        // Two slots: slot 0 is the LinearLayout root and slot 1 the RecyclerView.
        this(bindingComponent, view, ViewDataBinding.o(bindingComponent, view, 2, null, EventTypeBinding2.viewIds));
    }

    private EventTypeBinding2(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        super(bindingComponent, view, (RecyclerView) bindings[1]);
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, (Object) this);
        this.m();
    }

    @Override
    public final void updateView() {
    }

    @Override
    public final void h() {
        synchronized (this) {
            // There are no bound values, so a rebind only clears pending bits.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean k() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void m() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.r();
    }

    @Override
    public final boolean p(final int localFieldId, final int fieldId, final Object object) {
        return false;
    }

    @Override
    public final boolean u(final int variableId, final Object variable) {
        final boolean notHandled = false;
        boolean handled;
        // Variable 11 is accepted, but the view model is not stored, so it has no effect on any
        // view.
        if (11 == variableId) {
            final EventTypeViewModel viewModel = (EventTypeViewModel) variable;
            handled = true;
        } else {
            handled = notHandled;
        }
        return handled;
    }
}
