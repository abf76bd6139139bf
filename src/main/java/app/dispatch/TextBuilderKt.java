package app.dispatch;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.internal.ComposableLambda;

public final class TextBuilderKt {
    /**
     * The argument is boxed before being passed to content. startReplaceableGroup runs only if invoke returns
     * normally.
     */
    public static void invokeAndEnd(int argument, ComposableLambda content, SkippableUpdater scope, Composer composer, int endValue) {
        content.invoke(scope, composer, Integer.valueOf(argument));
        composer.startReplaceableGroup(endValue);
    }

    /**
     * The builder is mutated, and its whole contents are returned: "ab" with text "c" and suffix
     * ';' gives "abc;".
     */
    public static String appendAndGet(StringBuilder builder, String text, char suffix) {
        builder.append(text);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Like appendAndGet for any value: "ab" with value 3 and suffix ')' gives "ab3)". Written from
     * its callers, the data-class toString endings.
     */
    public static String appendAndClose(StringBuilder builder, Object value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
