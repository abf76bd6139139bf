/*
 * Computes an integer pixel x for a page indicator's highlighted dot. The x is a fractional
 * position multiplied by dot size plus spacing; it is passed with 0 to da.x_2.e and returned
 * wrapped in a k2.h_2.
 */
package tooltip;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PageIndicatorOffset extends Lambda implements Function1 {
    public final int count;
    public final int itemSize;
    public final float gap;
    public final int dotSizePx;
    public final int spacingPx;

    public PageIndicatorOffset(int count, int itemSize, float gap, int dotSizePx, int spacingPx) {
        super(1);
        this.count = count;
        this.itemSize = itemSize;
        this.gap = gap;
        this.dotSizePx = dotSizePx;
        this.spacingPx = spacingPx;
    }

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((k2.c_2) o, "$this$offset");
        int lastIndex = count - 1;
        // A count of 0 gives a last index of -1, which is floored to 0 so the bound is never
        // negative.
        float maxPosition = lastIndex < 0 ? 0 : lastIndex;
        float position = m9.a_2.z(itemSize + gap, 0.0F, maxPosition);
        // With a position of 1.5 and dotSizePx plus spacingPx of 42, x is (int) (42 * 1.5) = 63.
        // The cast truncates any fraction.
        long offset = da.x_2.e((int) ((dotSizePx + spacingPx) * position), 0);
        return new k2.h_2(offset);
    }
}
