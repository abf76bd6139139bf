/*
 * Performs the same conversion as IntConverter in its own singleton: a Number becomes an Integer
 * through intValue, so 7.8 becomes 7.
 */
package app.layout;

import app.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IntMapper extends Lambda implements Function1 {
    public static final IntMapper INSTANCE = new IntMapper();

    public IntMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return Integer.valueOf(((Number) obj).intValue());
    }
}
