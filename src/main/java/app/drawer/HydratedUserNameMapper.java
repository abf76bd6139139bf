/*
 * Function that maps a HydratedUser to the full name of its base user. The shared INSTANCE can be
 * reused, and a null argument is rejected.
 */
package app.drawer;

import com.fenrolin.mobile.data.model.HydratedUser;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HydratedUserNameMapper extends Lambda<CharSequence> implements Function1<HydratedUser, CharSequence> {
    public static final HydratedUserNameMapper INSTANCE = new HydratedUserNameMapper();

    public HydratedUserNameMapper() {
        super(1);
    }

    @Override
    public final CharSequence invoke(HydratedUser it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getBaseUser().getFullName();
    }
}
