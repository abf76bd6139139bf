/*
 * CreateChatFragmentBase calls this once, on first attach, with the fragment itself.
 */
package app.chat2;

import com.fenrolin.mobile.client.chat.CreateChatFragment;

public interface CreateChatFragmentInjector {
    void injectFragment(CreateChatFragment createChatFragment);
}
