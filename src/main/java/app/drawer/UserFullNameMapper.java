/*
 * Function that maps a User entity to its full name. The shared INSTANCE can be reused, and a null
 * argument is rejected.
 */
package app.drawer;

import com.fenrolin.mobile.data.entity.User;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UserFullNameMapper extends Lambda<CharSequence> implements Function1<User, CharSequence> {
    public static final UserFullNameMapper INSTANCE = new UserFullNameMapper();

    public UserFullNameMapper() {
        super(1);
    }

    @Override
    public final CharSequence invoke(User it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getFullName();
    }
}
