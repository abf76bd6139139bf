/*
 * Binds the tournament about screen, whose only mapped view is a WebView passed to WebViewBinding.
 * executeBindings evaluates nothing and only clears the dirty flags, and updateWebView has an
 * empty body.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrolin.mobile.client.R;
import com.fenrolin.mobile.client.tournaments.about.TournamentAboutViewModel;

public final class TournamentAboutBinding extends WebViewBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wb_about, 1);
    }

    public TournamentAboutBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root layout at index 0 and wb_about at index 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private TournamentAboutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                (WebView) bindings[1]);

        ConstraintLayout layout = (ConstraintLayout) bindings[0];
        layout.setTag(null);
        // Registers this binding on the root so DataBindingUtil.getBinding can find it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
            // A non-zero value makes hasPendingBindings return true until the scheduled
            // executeBindings resets it to 0.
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

        // Id 11 is accepted and cast to TournamentAboutViewModel, which throws ClassCastException
        // for another type. The value is not kept, so setting it never triggers a rebind.
        if (11 == variableId) {
            TournamentAboutViewModel r = (TournamentAboutViewModel) value;
        } else {
            found = false;
        }

        return found;
    }

    @Override
    public final void updateWebView() {
    }
}
