/*
 * Turns the choice made in the thread action dialog into work on the chat screen: DELETE asks the
 * fragment's view model to remove the thread by its id, CANCEL runs the dismiss callback, and any
 * other value is ignored. ThreadActionSheetLambda uses it for direct message and team threads.
 */
package app.chat2;

import app.actions.ConfirmAction;
import app.chat.thread.CommThreadUiModel;

import com.fenrolin.mobile.client.chat.ChatFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ChatActionHandler implements ChatEventHandler {
    public final ChatFragment fragment;
    public final Function0<Unit> onDismiss;
    public final CommThreadUiModel thread;

    public ChatActionHandler(ChatFragment chatFragment, CommThreadUiModel commThreadUiModel, LoadChatThreadAction loadChatThreadAction) {
        this.fragment = chatFragment;
        this.thread = commThreadUiModel;
        // Stored as a plain Function0, so handle can run it without knowing it is a
        // LoadChatThreadAction.
        this.onDismiss = loadChatThreadAction;
    }

    @Override
    public final void handle(ConfirmAction confirmAction) {
        Intrinsics.checkNotNullParameter(confirmAction, "chatAction");
        switch (confirmAction) {
            // Deletion does not run onDismiss; only CANCEL does.
            case DELETE:
                this.fragment.getViewModel().removeChatThread(this.thread.id);
                return;
            case CANCEL:
                this.onDismiss.invoke();
                return;
            default:
                return;
        }
    }
}
