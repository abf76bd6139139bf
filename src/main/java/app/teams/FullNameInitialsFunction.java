/*
 * Stateless single-argument function, shared through INSTANCE, that turns a User into
 * HeapUtils.abbreviateNames of the full name. TeamsAdapter passes it to joinToString to render
 * each family member.
 */
package app.teams;

import app.heap.HeapUtils;
import com.fenrolin.mobile.data.entity.User;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FullNameInitialsFunction extends Lambda<String> implements Function1<User, String> {
    public static final FullNameInitialsFunction INSTANCE = new FullNameInitialsFunction();

    public FullNameInitialsFunction() {
        super(1);
    }

    @Override
    public final String invoke(User user) {
        Intrinsics.checkNotNullParameter(user, "it");
        return HeapUtils.abbreviateNames(user.getFullName());
    }
}
