/*
 * Callback that receives one feed chat UI model per chat event.
 */
package app.chat2;

import ui.feed.FeedUIModel;

public interface ChatEventListener {
    void onChatEvent(FeedUIModel.FeedChatUIModel feedChatUIModel);
}
