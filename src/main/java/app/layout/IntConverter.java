/*
 * A stateless function shared through INSTANCE that turns any Number into an Integer through
 * intValue, so 2.9 becomes 2.
 */
package app.layout;

import app.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IntConverter extends Lambda implements Function1 {
    public static final IntConverter INSTANCE = new IntConverter();

    public IntConverter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return Integer.valueOf(((Number) obj).intValue());
    }
}
