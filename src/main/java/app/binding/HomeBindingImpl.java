/*
 * Data binding for a layout whose ComposeView container has nothing bound by expression.
 * executeBindings only clears the dirty bits, no LiveData is observed, and setVariable stores the
 * HomeViewModel for id 10 without requesting a rebind.
 */
package app.binding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.fenrolin.mobile.client.home.HomeViewModel;

public final class HomeBindingImpl extends HomeBinding3 {

    public long mDirtyFlags;

    public HomeBindingImpl(DataBindingComponent bindingComponent,
                           View root) {
        super(bindingComponent, root,
                (ComposeView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.mDirtyFlags = -1;
        this.composeContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered as an observed field, so there is never a change to report.
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return (mDirtyFlags != 0L);
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 2 stays pending until the scheduled pass clears it.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }
    @Override
    public final boolean setVariable(int variableId, Object object) {
        boolean variableSet = true;
        if (10 == variableId) {
            this.viewModel = (HomeViewModel) object;
        }
        else {
            variableSet = false;
        }

        return variableSet;
    }
}
