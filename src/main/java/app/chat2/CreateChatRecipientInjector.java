/*
 * Declares one method, injectRecipientFragment, which takes the recipient fragment to act on.
 */
package app.chat2;

import com.fenrolin.mobile.client.chat.CreateChatRecipientFragment;

public interface CreateChatRecipientInjector {
    void injectRecipientFragment(CreateChatRecipientFragment createChatRecipientFragment);
}
