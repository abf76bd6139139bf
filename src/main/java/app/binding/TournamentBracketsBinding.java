/*
 * Binds a screen that is a single FrameLayout, handed to FrameBinding2 as frame. executeBindings
 * only resets the dirty flags, and onBind has an empty body.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.fenrolin.mobile.client.tournaments.brackets.TournamentBracketsViewModel;

public final class TournamentBracketsBinding extends FrameBinding2 {

    public long mDirtyFlags = -1;

    public TournamentBracketsBinding(DataBindingComponent bindingComponent, View root) {
        // One slot and no id table: index 0 is the root FrameLayout, located by its tag.
        super(bindingComponent, root, (FrameLayout) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        // The tag is cleared after mapBindings has read it.
        frame.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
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
    public final boolean setVariable(int variableId, Object value) {
        boolean found = true;

        // Only id 11 is recognised. Its value is cast to TournamentBracketsViewModel and then
        // discarded, so the viewModel field from FrameBinding2 is not set here.
        if (11 == variableId) {
            TournamentBracketsViewModel r = (TournamentBracketsViewModel) value;
        } else {
            found = false;
        }

        return found;
    }

    @Override
    public final void onBind() {
    }
}
