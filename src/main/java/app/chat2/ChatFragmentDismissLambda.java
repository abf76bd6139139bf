package app.chat2;

import com.fenrolin.mobile.client.chat.ChatFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Reloads the chat thread list through the fragment's view model, passing false to
 * reloadChatThreads.
 */
public final class ChatFragmentDismissLambda extends Lambda<Unit> implements Function0<Unit> {
    public final ChatFragment fragment;

    public ChatFragmentDismissLambda(ChatFragment chatFragment) {
        super(0);
        this.fragment = chatFragment;
    }

    @Override
    public final Unit invoke() {
        this.fragment.getViewModel().reloadChatThreads(false);
        return Unit.INSTANCE;
    }
}
