/*
 * Draws the tooltip arrow in a single pass, as a one-argument Kotlin function on a draw scope. It
 * uses the geometry from ArrowHelper.arrowOffset at 40% of the arrow width, a stroke built from
 * the arrow height, and the style color resolved for isDark.
 */
package tooltip;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import theme.ColorSpec;
import theme.TooltipStyle;
import util.ArrowHelper;

public final class BackgroundDrawer extends Lambda implements Function1 {
    public final TooltipShape arrow;
    public final boolean isDark;

    public BackgroundDrawer(final TooltipShape arrow, final boolean isDark) {
        super(1);
        this.arrow = arrow;
        this.isDark = isDark;
    }

    @Override
    public final Object invoke(final Object o) {
        final e1.e_2 drawScope = (e1.e_2)o;
        Intrinsics.checkNotNullParameter(drawScope, "$this$drawBehind");
        final TooltipShape arrow = this.arrow;
        final c1.j_2 arrowOffset = ArrowHelper.arrowOffset(drawScope, (float) (arrow.getArrowWidth() * 0.4));
        final TooltipStyle style = arrow.style;
        ColorSpec color;
        long resolveColor;
        if (style != null && (color = style.color) != null) {
            resolveColor = b1.d_2.n(color, this.isDark);
        }
        else {
            // Used when there is no style or the style has no color. Unlike ArrowDrawer, no color
            // filter is applied.
            resolveColor = al.c_2.g(4293914607L);
        }
        e1.e_2.j0(drawScope, arrowOffset, resolveColor, new e1.i_2(drawScope.D0(arrow.getArrowHeight()), 0.0f, 0, 0, 30), null, 52);
        return Unit.INSTANCE;
    }
}
