/*
 * Binds a schedule item whose only mapped view is its ConstraintLayout root. The constructor maps
 * one slot, clears the root's tag, records the binding on the root and calls m() to mark it dirty.
 * k() reports pending work until h() clears the mask, and setVariable accepts ids 3, 5 and 10
 * without touching any view.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.fenrolin.mobile.client.schedule.ScheduleViewModel;
import com.fenrolin.mobile.data.model.HydratedEvent;

public final class EventScheduleItemBinding extends PlainBindingBase {
    public long mDirtyFlags;

    public EventScheduleItemBinding(DataBindingComponent bindingComponent, View root) {
        // No id table is passed, so the single slot holds only the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    // Maps the views before the superclass constructor runs.
    private EventScheduleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // m() replaces the -1 set above with 8, then calls r().
        m();
    }

    @Override
    public final void h() {
        synchronized (this) {
            mDirtyFlags = 0;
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
            mDirtyFlags = 8;
        }
        r();
    }

    @Override
    public final boolean p(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 3 expects a HydratedEvent, id 5 an Integer (null throws on unboxing) and id 10 a
        // ScheduleViewModel. Each of these returns true, and any other id returns false.
        if (3 == variableId) {
            HydratedEvent event = (HydratedEvent) variable;
        } else if (5 == variableId) {
            ((Integer) variable).intValue();
        } else {
            if (10 != variableId) {
                return false;
            }
            ScheduleViewModel viewModel = (ScheduleViewModel) variable;
        }
        return true;
    }

}
