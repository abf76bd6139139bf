/*
 * Shared one-argument function turning a Boolean into a view visibility code: true gives 0 and
 * false gives 8, while a null argument fails the non-null check.
 */
package app.main;

public final class BooleanToVisibility extends kotlin.jvm.internal.Lambda<Integer> implements kotlin.jvm.functions.Function1<Boolean, Integer> {
    public static final BooleanToVisibility INSTANCE = new BooleanToVisibility();

    public BooleanToVisibility() {
        super(1);
    }

    @Override
    public final Integer invoke(Boolean p1) {
        Boolean value = (Boolean) p1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "it");
        // 0 is View.VISIBLE, 8 is View.GONE
        return value.booleanValue() ? 0 : 8;
    }
}
