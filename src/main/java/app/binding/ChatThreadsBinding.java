/*
 * Binds the chat threads screen. mapBindings collects the views into an array, the constructor
 * casts them and hands them to RefreshListBinding2, and the included empty-state card is first
 * wrapped by bindEmptyState. executeBindings evaluates nothing and touches no view; it only clears
 * the dirty flags. The root is tagged with this binding, and invalidateAll runs last in the
 * constructor, so the first rebind is scheduled only after every field is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.fenrolin.mobile.client.R;
import com.fenrolin.mobile.client.chat.ChatViewModel;

public final class ChatThreadsBinding extends RefreshListBinding2 {

    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root
     * layout, which is not listed here.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1 so every bit is set before the constructor runs invalidateAll; any non-zero
     * value means bindings are pending.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_chat_view, 1);
        sViewsWithIds.put(R.id.chat_threads_loading, 2);
        sViewsWithIds.put(R.id.chat_threads_container, 3);
        sViewsWithIds.put(R.id.compose_view_comm_threads, 4);
        sViewsWithIds.put(R.id.chat_disabled_backdrop, 5);
        sViewsWithIds.put(R.id.button_new_chat, 6);
        sViewsWithIds.put(R.id.chat_disabled_message, 7);
        sViewsWithIds.put(R.id.chat_disabled, 8);
    }

    public ChatThreadsBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots cover the root at index 0 and the eight ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ChatThreadsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                (FloatingActionButton) bindings[6],
                (Group) bindings[8],
                (SwipeRefreshLayout) bindings[3],
                (ProgressBar) bindings[2],
                (ComposeView) bindings[4],
                bindEmptyState((View) bindings[1]));

        View disabledBackdrop = (View) bindings[5];
        TextView disabledMessage = (TextView) bindings[7];
        ConstraintLayout layout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read from the root layout.
        layout.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    // Binds the included empty-chat layout; a missing required child view raises an exception.
    private static CardTextBinding bindEmptyState(View view) {
        // A null view yields a null binding instead of an exception.
        if (view == null) {
            return null;
        }
        // id always holds the child checked last, so the exception below names the first one
        // missing; for example, with detail present but title absent, id is title when the lookups
        // stop.
        int id = R.id.detail;
        if ((AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.detail) != null) {
            id = androidx.core.R.id.title;
            if ((AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, androidx.core.R.id.title) != null) {
                id = R.id.tv_send_chat;
                AppCompatTextView sendChatText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tv_send_chat);
                if (sendChatText != null) {
                    return new CardTextBinding((MaterialCardView) view, sendChatText);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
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
        // Returns true only for variable id 11, telling the caller the layout declares it. The
        // value is cast, so a wrong type throws ClassCastException, but it is not stored and no
        // rebind is requested.
        boolean found = true;

        if (11 == variableId) {
            ChatViewModel r = (ChatViewModel) value;
        } else {
            found = false;
        }

        return found;
    }

    @Override
    public final void updateRefresh() {
    }
}
