/*
 * Content lambda that passes its stored list of Avatar values to AvatarStack.renderAvatars. When
 * the changed bits masked by 11 equal 2 and r() returns true, it calls w() and renders nothing.
 */
package app.chat.thread;

import app.avatar.Avatar;
import app.avatar.AvatarStack;

import java.util.List;

import l0.e0_2$b;

public final class MessageListContent extends vi.k_2 implements ui.p_2<l0.j_2, Integer, ii.s_2> {
    public final List<Avatar> $messages;

    public MessageListContent(List<Avatar> messages) {
        super(2);
        this.$messages = messages;
    }

    @Override
    public ii.s_2 invoke(l0.j_2 composer, Integer changed) {
        invoke(composer, changed.intValue());
        return ii.s_2.a;
    }

    public final void invoke(l0.j_2 composer, int changed) {
        if ((changed & 11) == 2 && composer.r()) {
            composer.w();
        } else {
            e0_2$b marker = l0.e0_2.a_5;
            AvatarStack.renderAvatars(this.$messages, null, 0L, composer, 8, 6);
        }
    }
}
