/*
 * Shortens a user's full name to its first word plus the first character of its second word. One
 * shared INSTANCE serves every caller as a Kotlin one-argument function.
 */
package com.fenrolin.mobile.client.chat.ixvalia;

import com.fenrolin.mobile.data.entity.User;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class UserShortNameFunction extends Lambda<CharSequence> implements Function1<User, CharSequence> {
    public static final UserShortNameFunction INSTANCE = new UserShortNameFunction();

    public UserShortNameFunction() {
        super(1);
    }

    @Override
    public final CharSequence invoke(User item) {
        User user = item;
        Intrinsics.checkNotNullParameter(user, "it");
        String fullName = user.getFullName();
        // Splits on single spaces with no limit. "Anna Maria Berg" gives three parts and yields
        // "Anna M". "Anna  Berg" gives an empty second part and yields "Anna ". A name without
        // spaces comes back whole.
        List parts = StringsKt.split(fullName, new String[]{" "}, false, 0);
        int size = parts.size();
        return (size == 0 || size == 1) ? fullName : ((String) parts.get(0)) + " " + StringsKt.take((String) parts.get(1), 1);
    }
}
