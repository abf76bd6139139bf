/*
 * Declares the injection hook Hilt calls to fill a ChatMemberFragment's dependencies.
 */
package app.chat.member;

import com.fenrolin.mobile.client.chat.member.ChatMemberFragment;

public interface ChatMemberFragmentInjector {
    void inject(ChatMemberFragment chatMemberFragment);
}
