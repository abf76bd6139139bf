package app.dispatch;

import l0.z2_2;

public final class TextBuilderKt {
    /**
     * The argument is boxed before being passed to content. composer.e runs only if invoke returns
     * normally.
     */
    public static void invokeAndEnd(int argument, s0.a_2 content, z2_2 scope, l0.j_2 composer, int endValue) {
        content.invoke(scope, composer, Integer.valueOf(argument));
        composer.e(endValue);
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
}
