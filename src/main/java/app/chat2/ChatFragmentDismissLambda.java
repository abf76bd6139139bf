/*
 * A no-argument callback that asks the chat fragment's view model to reload its chat threads,
 * passing false, and returns Unit.
 */
package app.chat2;

import com.fenrolin.mobile.client.chat.ChatFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ChatFragmentDismissLambda extends Lambda implements Function0 {
    public final ChatFragment fragment;

    public ChatFragmentDismissLambda(ChatFragment chatFragment) {
        super(0);
        this.fragment = chatFragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.getViewModel().reloadChatThreads(false);
        return Unit.INSTANCE;
    }
}
