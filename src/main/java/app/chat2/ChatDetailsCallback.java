/*
 * Callback that receives a ChatDetailsFragment once it reports being ready.
 */
package app.chat2;

import com.fenrolin.mobile.client.chat.ChatDetailsFragment;

public interface ChatDetailsCallback {
    void onChatDetailsReady(ChatDetailsFragment chatDetailsFragment);
}
