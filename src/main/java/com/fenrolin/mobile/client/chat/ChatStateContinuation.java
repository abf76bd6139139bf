/*
 * Combines the internal UI state, a can-send flag and the message list into the view model's
 * public State. The four-argument entry point casts its inputs, copies them into a fresh instance
 * and runs its body at once. The body returns null until the internal state reports that loading
 * is done.
 */
package com.fenrolin.mobile.client.chat;

import com.fenrolin.mobile.client.R;

import ii.s_2;

import java.util.List;

import app.functions.r_2;

@oi.e_2(c = "com.fenrolin.mobile.client.chat.ChatViewModel$state$1", f = "ChatViewModel.kt", l = {}, m = "invokeSuspend")
public final class ChatStateContinuation extends oi.i_2 implements r_2 {

    @Override
    public final Object g0(
        Object uiState,
        Object canSend,
        Object messages,
        Object continuation
    ) {
        ChatViewModel.InternalState uiState2 = (ChatViewModel.InternalState) uiState;
        boolean canSend2 = ((Boolean) canSend).booleanValue();
        List<Object> messages2 = (List<Object>) messages;
        mi.d_2 continuation2 = (mi.d_2) continuation;

        ChatStateContinuation chatStateContinuation = new ChatStateContinuation(
            viewModel,
            continuation2
        );

        chatStateContinuation.uiState = uiState2;
        chatStateContinuation.canSend = canSend2;
        chatStateContinuation.messages = (List<Object>) messages2;

        return chatStateContinuation.invokeSuspend(s_2.a);
    }

    public boolean canSend;

    public final ChatViewModel viewModel;

    public List messages;

    public ChatViewModel.InternalState uiState;

    public ChatStateContinuation(ChatViewModel viewModel, mi.d_2<? super ChatStateContinuation> continuation) {
        super(4, (mi.d_2) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        m9.a_2.K0(obj);
        ChatViewModel.InternalState uiState = this.uiState;
        boolean canSend = this.canSend;
        List<Object> messages = (List<Object>) this.messages;

        Object state = null;

        // Before loading completes no State is built, and the caller receives null instead.
        if (uiState.isLoaded) {
            Boolean hasPurchased = uiState.hasPurchased;
            // The second argument is true only when sending is not possible, the purchase check
            // passes and there are no messages. The prompt resource is picked by a check on
            // isStaffMember, and a null hasPurchased counts as false.
            state = new ChatViewModel.State(
                messages,
                !canSend && vi.i_2.a(hasPurchased, Boolean.TRUE) && messages.isEmpty(),
                vi.i_2.a(uiState.isStaffMember, Boolean.TRUE)
                    ? R.string.send_a_coach_note_to_get_started
                    : R.string.send_a_chat_to_get_started,
                hasPurchased != null
                    ? hasPurchased.booleanValue()
                    : false
            );
        }

        return state;
    }
}
