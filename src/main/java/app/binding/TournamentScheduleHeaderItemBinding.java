/*
 * Binds a header model's title into a text view inside a frame. Setting the model (id 3) sets bit
 * 1 and schedules a pass. executeBindings copies and clears the flags, then sets the title only
 * when the model bit or the full-rebind bit is set.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.binding.adapters.TextBindingAdapters;

import com.fenrolin.mobile.client.tournaments.schedule.TournamentScheduleViewModel;
import com.fenrolin.mobile.client.tournaments.schedule.model.TournamentScheduleUIModel;

public final class TournamentScheduleHeaderItemBinding extends TournamentScheduleHeaderBinding2 {
    public final TextView titleView;

    // Bit 1: header model, bit 4: full rebind.
    public long dirtyFlags;

    public TournamentScheduleHeaderItemBinding(final DataBindingComponent bindingComponent, final View view) {
        // With no id table, the frame at 0 and the title at 1 are both found by binding tags.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    private TournamentScheduleHeaderItemBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        super(view, bindingComponent);
        this.dirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag((Object) null);
        (this.titleView = (TextView) bindings[1]).setTag((Object) null);
        view.setTag(R.id.dataBinding, (Object) this);
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean handled = true;
        if (3 == variableId) {
            this.headerModel = (TournamentScheduleUIModel.TournamentScheduleHeaderUIModel) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(3);
            this.requestRebind();
        } else if (10 == variableId) {
            // Id 10 is reported as handled, but the value is not kept.
            final TournamentScheduleViewModel tournamentScheduleViewModel = (TournamentScheduleViewModel) variable;
        } else {
            // Any other id returns false.
            handled = false;
        }
        return handled;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final TournamentScheduleUIModel.TournamentScheduleHeaderUIModel headerModel = this.headerModel;
        // Example: the first pass after construction has flags 4, and 4 & 5 = 4, so the title is
        // set, to null if no model is set yet. A later model change gives 1 & 5 = 1, so the title
        // is set again.
        final long headerDirty = dirtyFlags & 0x5L;
        String title = null;
        if (headerDirty != 0L && headerModel != null) {
            title = headerModel.getTitle();
        }
        if (headerDirty != 0L) {
            TextBindingAdapters.setText(this.titleView, title);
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
            // Replaces the flags with the full-rebind bit, which counts as a header change in
            // executeBindings.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
}
