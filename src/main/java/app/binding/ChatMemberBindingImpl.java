/*
 * Binds the chat member screen's layout to a ChatMemberViewModel, and the only view it drives is
 * the progress bar. Views are found once by mapBindings. After that, mDirtyFlags records what
 * changed: bit 1 for the loading LiveData, bit 2 for a new view model and bit 4 for invalidateAll.
 * setVariable and onFieldChange set bits and ask for a rebind. executeBindings later takes and
 * clears the bits under the instance lock, then shows or hides the progress bar from the current
 * loading value.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrolin.mobile.client.R;
import com.fenrolin.mobile.client.chat.member.ChatMemberViewModel;

public final class ChatMemberBindingImpl extends ChatMembersBinding {

    /**
     * Maps view ids to their slots in the bindings array. Slots 0 and 1, the root layout and the
     * progress bar, are found through their layout tags instead.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    public ChatMemberBindingImpl(DataBindingComponent bindingComponent,
                                 View root) {
        // Seven slots, 0 to 6, cover the two tagged views and the five id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ChatMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (FrameLayout) bindings[5],
                (RecyclerView) bindings[4],
                (ProgressBar) bindings[1],
                (Button) bindings[6],
                (TextView) bindings[3],
                (TextView) bindings[2]);
        // Every bit is set until invalidateAll below replaces them with the invalidate bit alone.
        this.mDirtyFlags = -1;
        this.progressBar.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and clearing it under the lock means a change that arrives during this
        // pass sets a fresh bit and schedules another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        com.fenrolin.mobile.client.chat.member.ChatMemberViewModel viewModel = this.viewModel;
        int viewModelLoadingProgressBarAndroidVisibleGone = 0;

        // Mask 7 means any of: loading changed, view model replaced, or a full invalidate. Each of
        // these needs the loading value read again.
        if ((dirtyFlags & 7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Observes the current loading LiveData as local field 0, so its changes come back
                // through onFieldChange with id 0. With no view model, null is passed here.
                updateLiveDataRegistration(0, viewModelLoading);

            // read ViewDataBinding.s(viewModel.loading.getValue())
            boolean viewModelLoadingGetValue = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
            if((dirtyFlags & 7L) != 0) {
                if(viewModelLoadingGetValue) {
                        dirtyFlags |= 16L;
                }
                else {
                        dirtyFlags |= 8L;
                }
            }
                    // A null view model or null loading value unboxes to false, so the bar is
                    // GONE. For example, loading set to true gives VISIBLE.
                    viewModelLoadingProgressBarAndroidVisibleGone = viewModelLoadingGetValue ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 7L) != 0) {
            this.progressBar.setVisibility(viewModelLoadingProgressBarAndroidVisibleGone);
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
        // Only field id 0 marks bit 1, and returning true lets the base class schedule a rebind.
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
            // Assigns rather than ORs, so any pending bits collapse into the single invalidate
            // bit, which mask 7 still covers.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }
    @Override
    public final boolean setVariable(int variableId, Object object) {
        boolean variableSet = true;

        // Only id 11 is the view model. Any other id returns false and changes nothing.
        if (11 == variableId) {
            this.viewModel = (com.fenrolin.mobile.client.chat.member.ChatMemberViewModel) object;
            synchronized(this) {
                    this.mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(11);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    static {
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_sub_title, 3);
        sViewsWithIds.put(R.id.chat_member_recycler, 4);
        sViewsWithIds.put(R.id.button_layout, 5);
        sViewsWithIds.put(R.id.message_button, 6);
    }
}
