package app.ui;

import com.fenrolin.mobile.data.model.ChatThreadType;

import app.chat2.ChatEventListener;
import app.event.ui.ChatThreadCardKt;
import ui.feed.FeedUIModel;

import l0.e0_2;
import l0.e0_2$b;

/**
 * Draws one chat thread card from a FeedChatUIModel and forwards its clicks to the listener.
 */
public final class EventCardContent extends vi.k_2 implements ui.p_2 {
    public EventCardContent(FeedUIModel.FeedChatUIModel state, androidx.compose.ui.e_2 modifier, ChatEventListener listener) {
        super(2);
        this.state = state;
        this.modifier = modifier;
        this.listener = listener;
    }

    public final FeedUIModel.FeedChatUIModel state;

    public final androidx.compose.ui.e_2 modifier;

    public final ChatEventListener listener;

    @Override
    public final ii.s_2 invoke(Object composerObj, Object changedObj) {
        l0.j_2 composer = (l0.j_2) composerObj;
        int changed = ((Number) changedObj).intValue();
        // skip when nothing changed and the composer allows skipping
        if ((changed & 0xB ^ 0x2) == 0 && composer.r()) composer.w();
        else {
            e0_2$b marker = e0_2.a_5;
            // ChatThreadType.valueOf throws IllegalArgumentException when chatType is not an exact
            // constant name, and NullPointerException when it is null. A new ItemClickAction is
            // built on every pass that does not skip.
            ChatThreadCardKt.ChatThreadCard(
                    state.isUnread,
                    ChatThreadType.valueOf(state.chatType),
                    state.isUrgent,
                    state.name,
                    state.message,
                    state.timestamp,
                    a0.f_2.C(state.buttonTitle, composer),
                    new ItemClickAction(listener, state),
                    modifier,
                    null,
                    state.messagePrefix,
                    composer,
                    0,
                    0,
                    0x200);
        }
        return ii.s_2.a;
    }
}
