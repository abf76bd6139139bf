/*
 * Builds the localized "characters remaining" text by filling the string resource's format with n2
 * minus n.
 */
package app.feed.events;

import android.content.Context;

import com.fenrolin.mobile.client.R;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class CharCountFormatter {
    public static final String formatRemaining(int n, int n2, Context context) {
        String format = context.getString(R.string.characters_remaining);
        Intrinsics.checkNotNullExpressionValue(format, "context.getString(R.string.characters_remaining)");
        // With n=30 and n2=140 the value shown is 110; nothing clamps it, so n above n2 yields a
        // negative count.
        String remaining = String.format(format, Arrays.copyOf(new Object[]{Integer.valueOf(n2 - n)}, 1));
        Intrinsics.checkNotNullExpressionValue(remaining, "format(format, *args)");
        return remaining;
    }
}
