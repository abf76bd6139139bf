package app.view;

import android.content.Context;
import android.util.TypedValue;

import vi.i_2;

public final class ContextExtensionsKt {
    /**
     * Returns the resolved typedValue.data. The boolean result of resolveAttribute is not checked.
     */
    public static int resolveThemeAttr(Context context, int attr) {
        i_2.f(context, "<this>");
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(attr, typedValue, true);
        return typedValue.data;
    }
}
