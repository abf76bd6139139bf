/*
 * Holds the arguments of one ChatFragment.ChatThreadsList call so it can be run again with a
 * Composer: invoke ignores its int argument and calls ChatThreadsList with the stored fragment and
 * threads and the saved change flags with bit 0 set, passed through da.x_2.H.
 */
package app.chat2;

import androidx.compose.runtime.Composer;

import app.chat.thread.CommThreadUiModel;

import com.fenrolin.mobile.client.chat.ChatFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ChatFragmentContentLambda extends Lambda implements Function2 {
    public final int $$changed;
    public final ChatFragment fragment;
    public final List<CommThreadUiModel> threads;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        ChatFragment.ChatThreadsList(this.fragment, this.threads, composer, da.x_2.H(this.$$changed | 1));
        return Unit.INSTANCE;
    }

    public ChatFragmentContentLambda(ChatFragment chatFragment, List<CommThreadUiModel> list, int i) {
        super(2);
        this.fragment = chatFragment;
        this.threads = list;
        this.$$changed = i;
    }
}
