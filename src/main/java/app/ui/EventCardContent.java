/*
 * Composable body that draws one chat entry of the feed as a chat-thread card. It maps each field
 * of the feed chat model onto ChatThreadCard's parameters and sends taps to the chat listener.
 * EventCardLayout creates it and hands in a modifier that already has the width and padding.
 */
package app.ui;

import com.fenrolin.mobile.data.model.ChatThreadType;

import app.chat2.ChatEventListener;
import app.event.ui.ChatThreadCardKt;
import ui.feed.FeedUIModel;


public final class EventCardContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public EventCardContent(FeedUIModel.FeedChatUIModel state, androidx.compose.ui.Modifier modifier, ChatEventListener listener) {
        super(2);
        this.state = state;
        this.modifier = modifier;
        this.listener = listener;
    }

    public final FeedUIModel.FeedChatUIModel state;

    public final androidx.compose.ui.Modifier modifier;

    public final ChatEventListener listener;

    @Override
    public final kotlin.Unit invoke(Object composerObj, Object changedObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        // The changed mask from Compose arrives boxed as a Number and is unboxed before the skip
        // check.
        int changed = ((Number) changedObj).intValue();
        // skip when nothing changed and the composer allows skipping
        if ((changed & 0xB ^ 0x2) == 0 && composer.getSkipping()) composer.skipToGroupEnd();
        else {
            // chatType is held as a string and turned back into an enum with valueOf, which throws
            // IllegalArgumentException if it names no constant. buttonTitle is a string resource
            // id resolved in this composition. A new ItemClickAction is built on each composition
            // that is not skipped.
            ChatThreadCardKt.ChatThreadCard(
                    state.isUnread,
                    ChatThreadType.valueOf(state.chatType),
                    state.isUrgent,
                    state.name,
                    state.message,
                    state.timestamp,
                    androidx.compose.ui.res.StringResources_androidKt.stringResource(state.buttonTitle, composer, 0),
                    new ItemClickAction(listener, state),
                    modifier,
                    null,
                    state.messagePrefix,
                    composer,
                    0,
                    0,
                    0x200);
        }
        return kotlin.Unit.INSTANCE;
    }
}
