/*
 * Abstract data binding for the chat messages screen. It holds the send button, progress bar,
 * input field, message list and the hand-bound unavailable layout, plus the current view model
 * that a subclass sets through setViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.fenrolin.mobile.client.chat.ChatMessagesViewModel;

public abstract class ChatMessagesBinding extends ViewDataBinding {
    public static final int UNSET;
    public ChatMessagesViewModel mViewModel;
    public final ImageButton sendButton;
    public final ProgressBar progressBar;
    public final TwoLayoutTextBinding unavailableLayout;
    public final TextInputEditText messageInput;
    public final RecyclerView messagesRecycler;

    static {
        UNSET = 0;
    }

    public ChatMessagesBinding(Object _bindingComponent, View _root, ImageButton sendButton, ProgressBar progressBar, TwoLayoutTextBinding unavailableLayout, TextInputEditText messageInput, RecyclerView messagesRecycler) {
        // Reserves three observed-field slots. ChatMessagesBindingImpl registers loading, the
        // non-blank draft and the draft text in slots 0, 1 and 2.
        super(_bindingComponent, _root, 3);
        this.sendButton = sendButton;
        this.progressBar = progressBar;
        this.unavailableLayout = unavailableLayout;
        this.messageInput = messageInput;
        this.messagesRecycler = messagesRecycler;
    }

    public abstract void setViewModel(ChatMessagesViewModel ViewModel);

    // The chat messages screen's binding from its layout, through the binding mapper.
    public static ChatMessagesBinding inflate(android.view.LayoutInflater inflater) {
        // A null parent with attachToParent false means the returned root is not attached to any
        // parent.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.fenrolin.mobile.client.R.layout.chat_messages, null, false);
    }
}
