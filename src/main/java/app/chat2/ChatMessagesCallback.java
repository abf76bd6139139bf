/*
 * Callback that receives a ChatMessagesFragment once it reports being ready.
 */
package app.chat2;

import com.fenrolin.mobile.client.chat.ChatMessagesFragment;

public interface ChatMessagesCallback {
    void onChatMessagesReady(ChatMessagesFragment chatMessagesFragment);
}
