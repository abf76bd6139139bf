/*
 * Binds the event feed layout to an EventFeedViewModel. Its only expression shows the empty-text
 * view while the loading LiveData is true and makes it GONE otherwise. mDirtyFlags uses bit 1 for
 * a loading change, 2 for a new view model and 4 for invalidateAll. setViewModel and onFieldChange
 * set bits and request a rebind, and executeBindings consumes them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrolin.mobile.client.R;
import com.fenrolin.mobile.client.eventdetails.EventFeedViewModel;

public final class EventFeedBindingImpl extends EventFeedBinding {

    /**
     * Only the feed list is found by id, in slot 2. Slots 0 and 1, the root frame and the empty
     * text, come from layout tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    public EventFeedBindingImpl(DataBindingComponent bindingComponent,
                                View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private EventFeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor here takes the root first, then the empty text and the list, and
        // the binding component last.
        super(root,
                (TextView) bindings[1],
                (RecyclerView) bindings[2],
                bindingComponent);
        this.mDirtyFlags = -1;
        this.emptyText.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the flags under the lock, so a change during this pass is
        // kept for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        com.fenrolin.mobile.client.eventdetails.EventFeedViewModel viewModel = this.viewModel;
        int viewModelLoadingTextViewAndroidVisibleGone = 0;

        if ((dirtyFlags & 7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.loading;
                }
                // Registers loading as local field 0, so its changes arrive in onFieldChange; a
                // null view model registers null.
                updateLiveDataRegistration(0, viewModelLoading);

            // read ViewDataBinding.s(viewModel.loading.getValue())
            boolean viewModelLoadingGetValue = safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
            if((dirtyFlags & 7L) != 0) {
                if(viewModelLoadingGetValue) {
                        dirtyFlags |= 16L;
                }
                else {
                        dirtyFlags |= 8L;
                }
            }
                    // Only a true loading value gives VISIBLE; null or false gives GONE.
                    viewModelLoadingTextViewAndroidVisibleGone = viewModelLoadingGetValue ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 7L) != 0) {
            this.emptyText.setVisibility(viewModelLoadingTextViewAndroidVisibleGone);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(LiveData<Boolean> ViewModelLoading, int fieldId) {
        // Only field id 0 sets bit 1 and returns true so a rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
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
            // Assigns rather than ORs; mask 7 in executeBindings still covers bit 4.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }
    @Override
    public final boolean setVariable(int variableId, Object object) {
        boolean variableSet = true;

        // Only id 11 is accepted; any other id returns false.
        if (11 == variableId) {
            setViewModel((com.fenrolin.mobile.client.eventdetails.EventFeedViewModel) object);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(com.fenrolin.mobile.client.eventdetails.EventFeedViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
                // Bit 2 makes the next pass read loading again from the new model and move the
                // registration onto it.
                this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }


    static {
        sViewsWithIds.put(R.id.feed_recycler, 2);
    }
}
