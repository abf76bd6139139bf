/*
 * Runs when the dialog answers with a Boolean for one thread. It looks up the thread's
 * ChatThreadKey in the view model by id; with a key, true starts a HideChatThreadContinuation and
 * false a DeleteChatThreadContinuation, each handed to bl.h1_2.H with m9.a_2.i0(viewModel).
 */
package app.chat2;

import app.chat.thread.CommThreadUiModel;
import app.text.StringBuilderUtils;

import com.fenrolin.mobile.client.chat.ChatFragment;
import com.fenrolin.mobile.client.chat.ChatViewModel;
import com.fenrolin.mobile.data.model.ChatThreadKey;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DeleteConfirmLambda extends Lambda implements Function1 {
    public final Function0<Unit> $onConfirmed;
    public final ChatFragment $this_removeThread;
    public final CommThreadUiModel $thread;

    public DeleteConfirmLambda(ChatFragment chatFragment, CommThreadUiModel commThreadUiModel, LoadChatThreadAction loadChatThreadAction) {
        super(1);
        this.$this_removeThread = chatFragment;
        this.$thread = commThreadUiModel;
        this.$onConfirmed = loadChatThreadAction;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean keepConversation = ((Boolean) obj).booleanValue();
        ChatViewModel viewModel = this.$this_removeThread.getViewModel();
        CommThreadUiModel commThreadUiModel = this.$thread;
        ChatThreadKey chatThreadKey = viewModel.findChatThreadKey(commThreadUiModel.id);
        // With no key, only an error message naming the id goes to sm.a_2.a.c; nothing is hidden
        // or deleted.
        if (chatThreadKey == null) {
            sm.a_2.a.c(StringBuilderUtils.buildMessage("Error deleting chat thread. No chat thread with id ", commThreadUiModel.id, " found"));
        } else if (keepConversation) {
            bl.h1_2.H(m9.a_2.i0(viewModel), null, null, new HideChatThreadContinuation(viewModel, chatThreadKey, null), 3);
        } else {
            bl.h1_2.H(m9.a_2.i0(viewModel), null, null, new DeleteChatThreadContinuation(viewModel, chatThreadKey, null), 3);
        }
        // Runs whether or not the key was found, so the caller's callback fires once for every
        // answer.
        this.$onConfirmed.invoke();
        return Unit.INSTANCE;
    }
}
