/*
 * Binds the chat messages screen two ways with a ChatMessagesViewModel and turns send taps into
 * coroutine calls. Three LiveData values are observed: loading shows the progress bar, a
 * non-blank-draft flag enables the send button, and the draft text fills the input field. An
 * inverse listener writes typed text back into that same draft. mDirtyFlags holds bits 1, 2 and 4
 * for those fields, 8 for a new view model and 16 for invalidateAll, and executeBindings reads
 * only the groups whose bits are set. onClick takes the draft, clears it, then either posts to the
 * existing thread or creates one.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.callback.ClickCallback;
import app.chat2.CreateChatThreadContinuation;
import app.chat2.SendChatMessageContinuation;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.google.android.material.textfield.TextInputEditText;
import com.fenrolin.mobile.client.R;
import com.fenrolin.mobile.client.chat.ChatMessagesViewModel;
import com.fenrolin.mobile.data.api.dto.PostChatMessageRequest;
import com.fenrolin.mobile.data.model.ChatThreadKey;

public final class ChatMessagesBindingImpl extends ChatMessagesBinding implements ClickCallback.ClickHandler {

    /**
     * Only the included unavailable layout, the message list and the input container are found by
     * id. Slots 0 to 3 (root, progress bar, input and send button) come from layout tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Routes send-button clicks to onClick with source id 1.
     */
    public final ClickCallback sendClickListener;
    /**
     * Writes the input's text into the view model's draft text on every text change.
     */
    public final androidx.databinding.InverseBindingListener messageTextListener;
    public long mDirtyFlags;

    public ChatMessagesBindingImpl(DataBindingComponent bindingComponent,
                                   View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ChatMessagesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (ImageButton) bindings[3],
                (ProgressBar) bindings[1],
                bindUnavailableLayout(bindings[4]),
                (TextInputEditText) bindings[2],
                (RecyclerView) bindings[5]);
        // The cast only checks the view type; the input layout is not kept.
        ConstraintLayout inputLayoutChat = (ConstraintLayout) bindings[6];
        this.messageTextListener = new androidx.databinding.InverseBindingListener() {
            @Override
            public final void onChange() {
                // Inverse of viewModel.draftText: writes the typed text back
                ChatMessagesBinding binding = ChatMessagesBindingImpl.this;
                java.lang.String callbackArg_0 = ((TextView) binding.messageInput).getText().toString();
                com.fenrolin.mobile.client.chat.ChatMessagesViewModel viewModel = binding.mViewModel;
                // An edit made while no view model or draft LiveData is present is not written
                // back.
                if (viewModel != null) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDraftText = viewModel.getMChatMessageText();
                    if (viewModelDraftText != null) {
                        viewModelDraftText.setValue(callbackArg_0);
                    }
                }
            }
        };
        // Every bit is set until invalidateAll below replaces them with bit 16 alone.
        this.mDirtyFlags = -1;
        this.sendButton.setTag(null);
        this.progressBar.setTag(null);
        this.messageInput.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // executeBindings attaches this listener on the pass that invalidateAll schedules, because
        // that pass carries bit 16.
        this.sendClickListener = new ClickCallback(this, 1);
        invalidateAll();
    }

    // The unavailable layout is a plain view binding, bound by hand from its root view.
    private static TwoLayoutTextBinding bindUnavailableLayout(Object layoutView) {
        // A missing slot yields a null binding rather than an exception.
        if (layoutView == null) {
            return null;
        }
        View view = (View) layoutView;
        ConstraintLayout layout = (ConstraintLayout) view;
        // The message text view is required. Without it, binding fails at once with the resource
        // name in the exception message.
        TextView message = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, androidx.transition.R.id.message);
        if (message == null) {
            String resourceName = view.getResources().getResourceName(androidx.transition.R.id.message);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new TwoLayoutTextBinding(layout, layout, message);
    }

    /**
     * Every click runs the send flow whatever the source id, and the send button is the only view
     * wired to this handler.
     */
    @Override
    public final void onClick(int sourceId) {
        com.fenrolin.mobile.client.chat.ChatMessagesViewModel viewModel = mViewModel;
        if (viewModel != null) {
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDraftText = viewModel.getMChatMessageText();
            java.lang.String text = viewModelDraftText.getValue();
            // A null draft sends nothing. An empty or blank draft is not checked here; it is held
            // back only because the send button's enabled state is bound from nonBlankDraft.
            if (text != null) {
                // The draft is cleared before the launch, while text still holds the typed
                // message. The change sets bit 4, so the next pass empties the input field.
                viewModelDraftText.setValue("");
                PostChatMessageRequest request = new PostChatMessageRequest(text, "plaintext", viewModel.getMTeamId());
                ChatThreadKey key = viewModel.getMChatThreadKey();
                // With a thread key, the request goes to sendChatMessage; with none, it goes to
                // createChatThread. For example, a draft "hi" and no key launch createChatThread
                // with a request of "hi", "plaintext" and the team id. Both run in the view
                // model's scope, which is cancelled when the view model is cleared.
                if (key != null) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> SendChatMessageContinuation.INSTANCE.sendChatMessage(viewModel, key, request, c));
                } else {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> CreateChatThreadContinuation.INSTANCE.createChatThread(viewModel, request, c));
                }
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the flags under the lock, so changes arriving during this
        // pass set bits for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelNonBlankDraft = null;
        java.lang.String viewModelDraftTextGetValue = null;
        boolean viewModelNonBlankDraftSendButtonAndroidEnabled = false;
        com.fenrolin.mobile.client.chat.ChatMessagesViewModel viewModel = this.mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDraftText = null;
        int viewModelLoadingProgressBarVisibility = 0;

        // Mask 31 is any bit. Each inner mask also includes 8 and 16, so a new view model or a
        // full invalidate refreshes all three fields; for example 25 is 16 plus 8 plus 1.
        if ((dirtyFlags & 31L) != 0) {
            if ((dirtyFlags & 25L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoadingLive();
                }
                // Registers loading as local field 0; a null view model registers null.
                updateLiveDataRegistration(0, viewModelLoading);

                boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
                if((dirtyFlags & 25L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue) {
                            dirtyFlags |= 64L;
                    }
                    else {
                            dirtyFlags |= 32L;
                    }
                }
                // Uses INVISIBLE rather than GONE, so the hidden bar keeps its space in the
                // layout. A null value unboxes to false and hides it.
                viewModelLoadingProgressBarVisibility = androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 26L) != 0) {
                if (viewModel != null) {
                    // read viewModel.nonBlankDraft
                    viewModelNonBlankDraft = viewModel.isUserReadyToSendMessage();
                }
                // Registers the non-blank-draft LiveData as local field 1.
                updateLiveDataRegistration(1, viewModelNonBlankDraft);

                // A null view model or null value unboxes to false, which disables send.
                viewModelNonBlankDraftSendButtonAndroidEnabled = safeUnbox(viewModelNonBlankDraft != null ? viewModelNonBlankDraft.getValue() : null);
            }
            if ((dirtyFlags & 28L) != 0) {
                if (viewModel != null) {
                    // read viewModel.draftText
                    viewModelDraftText = viewModel.getMChatMessageText();
                }
                // Registers the draft text as local field 2, the same LiveData that
                // messageTextListener writes into.
                updateLiveDataRegistration(2, viewModelDraftText);

                if (viewModelDraftText != null) {
                    viewModelDraftTextGetValue = viewModelDraftText.getValue();
                }
            }
        }
        if ((dirtyFlags & 26L) != 0) {
            this.sendButton.setEnabled(viewModelNonBlankDraftSendButtonAndroidEnabled);
        }
        // Bit 16 is set only by invalidateAll, so the click listener and text watcher are attached
        // on that pass rather than on every view-model change.
        if ((dirtyFlags & 16L) != 0) {
            this.sendButton.setOnClickListener(sendClickListener);
            // The before, on and after callbacks are null; only the inverse listener receives text
            // changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.messageInput, null, null, null, messageTextListener);
        }
        if ((dirtyFlags & 25L) != 0) {
            this.progressBar.setVisibility(viewModelLoadingProgressBarVisibility);
        }
        if ((dirtyFlags & 28L) != 0) {
            // Draft text is written into the field here and read back by messageTextListener, so
            // clearing the draft in onClick empties the field through this line.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageInput, (viewModelDraftTextGetValue));
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the registrations in executeBindings: 0 (loading) sets bit 1, 1
        // (non-blank draft) sets bit 2, and 2 (draft text) sets bit 4.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelNonBlankDraft((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelDraftText((LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(LiveData<Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNonBlankDraft(LiveData<Boolean> ViewModelNonBlankDraft, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDraftText(LiveData<java.lang.String> ViewModelDraftText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x4L;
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
            // Bit 16 alone triggers every group, because each mask in executeBindings includes it.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }
    @Override
    public final boolean setVariable(int variableId, Object object) {
        boolean variableSet = true;

        // Routes through setViewModel, so bit 8, the property notification and the rebind all
        // apply here as they do for direct calls.
        if (11 == variableId) {
            setViewModel((com.fenrolin.mobile.client.chat.ChatMessagesViewModel) object);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(com.fenrolin.mobile.client.chat.ChatMessagesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
                // Bit 8 makes the next pass read all three LiveData from the new model again and
                // move the registrations onto them.
                this.mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }


    static {
        sViewsWithIds.put(R.id.chat_unavailable_layout, 4);
        sViewsWithIds.put(R.id.messages_recycler, 5);
        sViewsWithIds.put(R.id.input_layout_chat, 6);
    }
}
