/*
 * Tap handler for a chat feed card that hands the whole feed chat model to
 * ChatEventListener.onChatEvent and does nothing when no listener was given. EventCardContent
 * builds a new one on each composition.
 */
package app.ui;

import app.chat2.ChatEventListener;
import ui.feed.FeedUIModel;

public final class ItemClickAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public ItemClickAction(ChatEventListener listener, FeedUIModel.FeedChatUIModel item) {
        super(0);
        this.listener = listener;
        this.item = item;
    }

    public final ChatEventListener listener;

    public final FeedUIModel.FeedChatUIModel item;

    @Override
    public final kotlin.Unit invoke() {
        ChatEventListener chatEventListener = this.listener;
        if (chatEventListener != null) {
            chatEventListener.onChatEvent(this.item);
        }
        return kotlin.Unit.INSTANCE;
    }
}
