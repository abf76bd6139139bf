/*
 * Maps a ConfirmAction from the thread action dialog to chat screen work: DELETE removes the
 * thread with the stored id through the fragment's view model, CANCEL runs onDismiss, and other
 * values do nothing. ThreadActionSheetLambda uses it for site announcement threads.
 */
package app.chat2;

import app.actions.ConfirmAction;
import app.chat.thread.CommThreadUiModel;

import com.fenrolin.mobile.client.chat.ChatFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ChatFragmentActionHandler implements ChatEventHandler {
    public final ChatFragment fragment;
    public final Function0<Unit> onDismiss;
    public final CommThreadUiModel thread;

    public ChatFragmentActionHandler(ChatFragment chatFragment, CommThreadUiModel commThreadUiModel, LoadChatThreadAction loadChatThreadAction) {
        this.fragment = chatFragment;
        this.thread = commThreadUiModel;
        this.onDismiss = loadChatThreadAction;
    }

    @Override
    public final void handle(ConfirmAction confirmAction) {
        // A null action throws here, before the switch.
        Intrinsics.checkNotNullParameter(confirmAction, "chatAction");
        switch (confirmAction) {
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
