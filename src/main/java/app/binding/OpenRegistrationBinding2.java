/*
 * Binds an open registration's site name into a card layout. setVariable with id 3 stores the
 * response, sets dirty bit 1 and requests a rebind, and invalidateAll, run from the constructor,
 * sets bit 4. executeBindings snapshots and clears the mask. When bit 1 or bit 4 is set, it reads
 * getSiteName and passes it to TextBindingAdapters.setText.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapters.TextBindingAdapters;
import com.google.android.material.card.MaterialCardView;
import com.fenrolin.mobile.common.BaseViewModel;
import com.fenrolin.mobile.data.api.response.OpenRegistrationResponse;
import com.ventura.bracketslib.R;

public final class OpenRegistrationBinding2 extends OpenRegistrationBaseBinding {

    /**
     * Only slot 2 comes from an id. Slots 0 and 1, the card and siteNameView, are located by
     * mapBindings through their layout tags.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 2);
    }


    public long mDirtyFlags;

    public OpenRegistrationBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // Lets the mapped views be handed to the superclass constructor.
    private OpenRegistrationBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]);
        this.mDirtyFlags = -1;
        ((MaterialCardView) bindings[0]).setTag(null);
        this.siteNameView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (3 == variableId) {
            this.registration = (OpenRegistrationResponse) variable;
            synchronized (this) {
                // OR keeps bits already pending, so setting the variable before the first pass
                // still leaves bit 4 in place.
                mDirtyFlags |= 1;
            }
            notifyPropertyChanged(3);
            requestRebind();
        } else {
            if (10 != variableId) {
                return false;
            }
            // Id 10 is accepted when its value is a BaseViewModel or null, and it sets no dirty
            // bit.
            BaseViewModel viewModel = (BaseViewModel) variable;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Reading and zeroing the mask in one locked step means a setVariable during the pass
            // sets a fresh bit for the next pass.
            this.mDirtyFlags = 0;
        }
        OpenRegistrationResponse registrationResponse = this.registration;
        java.lang.String stringSiteName = null;

        // Mask 5 means bit 1 or bit 4. After construction the mask is 4, and 4 & 5 = 4, so the
        // text is written even while registration is still null, with setText getting a null
        // string.
        if ((dirtyFlags & 5) != 0) {
            if (registrationResponse != null) {
                stringSiteName = registrationResponse.getSiteName();
            }
        }
        if ((dirtyFlags & 5) != 0) {
            TextBindingAdapters.setText(this.siteNameView, stringSiteName);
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
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
