/*
 * Reads a theme attribute's raw value from a context's theme.
 */
package app.view;

import android.content.Context;
import android.util.TypedValue;

import kotlin.jvm.internal.Intrinsics;

public final class ContextExtensionsKt {
    public static int resolveThemeAttr(Context context, int attr) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        TypedValue typedValue = new TypedValue();
        // References are followed; an unresolved attribute leaves the fresh TypedValue's data at
        // 0, which is then returned.
        context.getTheme().resolveAttribute(attr, typedValue, true);
        return typedValue.data;
    }
}
