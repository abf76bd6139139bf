/*
 * Stateless function that maps a User to the text HeapUtils.abbreviateNames makes from the user's
 * full name; every caller shares the one INSTANCE.
 */
package app.chat2;

import com.fenrolin.mobile.data.entity.User;

import kotlin.jvm.functions.Function1;
import app.heap.HeapUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UserNameSelector extends Lambda<CharSequence> implements Function1<User, CharSequence> {
    public static final UserNameSelector INSTANCE = new UserNameSelector();

    public UserNameSelector() {
        super(1);
    }

    public final CharSequence invoke(User it) {
        // A null user throws here, before the name is read.
        Intrinsics.checkNotNullParameter(it, "it");
        return HeapUtils.abbreviateNames(it.getFullName());
    }
}
