/*
 * Contract with a single method that is handed a ChatFragment to inject.
 */
package app.chat2;

import com.fenrolin.mobile.client.chat.ChatFragment;

public interface ChatFragmentInjector {
    void inject(ChatFragment chatFragment);
}
