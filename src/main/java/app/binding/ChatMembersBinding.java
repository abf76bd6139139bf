/*
 * Holds the views of the chat member screen and its view model as an abstract data-binding base.
 * The constructor only stores the views it is handed, and inflate is how callers get an instance.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrolin.mobile.client.chat.member.ChatMemberViewModel;

public abstract class ChatMembersBinding extends ViewDataBinding {

    public static final int INIT_MARKER;

    public final Button actionButton;
    public final TextView emptyText;
    public final FrameLayout container;
    public final RecyclerView membersList;
    public final ProgressBar progressBar;
    public final TextView statusText;
    public ChatMemberViewModel viewModel;

    static {
        INIT_MARKER = 0;
    }

    public ChatMembersBinding(Object bindingComponent, View root, FrameLayout container, RecyclerView membersList, ProgressBar progressBar, Button actionButton, TextView emptyText, TextView statusText) {
        // The third argument tells ViewDataBinding how many observable local fields to track, and
        // this binding reserves one.
        super(bindingComponent, root, 1);
        this.container = container;
        this.membersList = membersList;
        this.progressBar = progressBar;
        this.actionButton = actionButton;
        this.emptyText = emptyText;
        this.statusText = statusText;
    }

    // The chat member screen's binding from its layout, through the binding mapper.
    public static ChatMembersBinding inflate(android.view.LayoutInflater inflater) {
        // A null parent with attach set to false returns the binding without adding its root
        // anywhere, so the caller must place getRoot() in its own hierarchy.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.fenrolin.mobile.client.R.layout.chat_members, null, false);
    }
}
