/*
 * A single shared one-argument function that takes an Android Context and returns a new
 * CircleAvatarView for it; renderAvatar passes INSTANCE to l2.c_2.a as the view factory.
 */
package app.avatar;

import android.content.Context;

import com.fenrolin.mobile.client.ui.CircleAvatarView;

import app.functions.l_2;

import vi.i_2;
import vi.k_2;

/**
 * Creates the CircleAvatarView hosted by the avatar composables.
 */
public final class AvatarViewFactory extends k_2 implements l_2 {
    public static final AvatarViewFactory INSTANCE = new AvatarViewFactory();

    @Override
    public final Object r(Object object) {
        Context it = (Context) object;
        i_2.f(it, "context");
        return new CircleAvatarView(it, null);
    }

    public AvatarViewFactory() {
        super(1);
    }
}
