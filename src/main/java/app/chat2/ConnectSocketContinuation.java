/*
 * Holds the suspended state of ChatMessagesViewModel.connectChatSocket between suspension and
 * resumption: the owning view model, the chat thread being connected, the value the call resumes
 * with, and the label that marks where it continues.
 */
package app.chat2;

import com.fenrolin.mobile.client.chat.ChatMessagesViewModel;
import com.fenrolin.mobile.data.entity.ChatThread;

import coroutine.context.Continuation;
import oi.ContinuationImpl;
import oi.DebugMetadata;

@DebugMetadata(c = "com.fenrolin.mobile.client.chat.ChatMessagesViewModel", f = "ChatMessagesViewModel.kt", l = {553}, m = "connectSocket")
public final class ConnectSocketContinuation extends ContinuationImpl {
    public final ChatMessagesViewModel model;
    public ChatMessagesViewModel viewModel;

    public ConnectSocketContinuation(ChatMessagesViewModel chatMessagesViewModel, Continuation<? super ConnectSocketContinuation> continuation) {
        super((Continuation) continuation);
        this.model = chatMessagesViewModel;
    }

    public ChatThread chatThread;
    public Object result;
    public int label;

    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit of label marks this call as a resumption of this frame, so
        // connectChatSocket continues from the stored label and does not start a fresh call.
        this.label |= Integer.MIN_VALUE;
        return ChatMessagesViewModel.connectChatSocket(this.model, this);
    }
}
