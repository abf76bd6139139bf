/*
 * Draws a tooltip arrow as a one-argument Kotlin function that is invoked with a draw scope and
 * returns Unit. It builds one arrow geometry from ArrowHelper.arrowOffset. When the style has a
 * shadow, it first paints that geometry on the scope's canvas with a Paint shadow layer, then
 * draws the same geometry again through e1.e_2.j0. The fill is the style color resolved for
 * isDark; with no style or no color, a fixed color is used together with a color filter built from
 * a fixed tint.
 */
package tooltip;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import theme.ColorSpec;
import theme.ShadowSpec;
import theme.TooltipStyle;
import util.ArrowHelper;

public final class ArrowDrawer extends Lambda implements Function1 {
    public final TooltipShape arrow;
    public final boolean isDark;

    public ArrowDrawer(final TooltipShape arrow, final boolean isDark) {
        super(1);
        this.arrow = arrow;
        this.isDark = isDark;
    }

    @Override
    public final Object invoke(final Object o) {
        final e1.e_2 drawScope = (e1.e_2)o;
        Intrinsics.checkNotNullParameter(drawScope, "$this$drawBehind");
        final TooltipShape arrow = this.arrow;
        // The geometry uses 40% of the arrow width, so a width of 20 passes 8.0. The shadow pass
        // and the main draw both use it.
        final c1.j_2 arrowOffset = ArrowHelper.arrowOffset(drawScope, (float) (arrow.getArrowWidth() * 0.4));
        final TooltipStyle style = arrow.style;
        final boolean darkTheme = this.isDark;
        if (style != null) {
            final ShadowSpec shadow = style.shadow;
            if (shadow != null) {
                final long resolveColor = b1.d_2.n(shadow.color, darkTheme);
                final int argb = al.c_2.f0(resolveColor);
                final int argb2 = al.c_2.f0(c1.y_2.b(resolveColor, 0.0f));
                final c1.v_2 canvas = drawScope.K0().h();
                final c1.h_2 paintWrapper = c1.i_2.a();
                paintWrapper.w(1);
                paintWrapper.v(drawScope.D0(arrow.getArrowHeight()));
                final Paint paint = paintWrapper.a;
                paint.setColor(argb2);
                // Paint.setShadowLayer takes blur radius, x offset, y offset and color in that
                // order. The shadow uses argb, while the paint's own color is argb2.
                paint.setShadowLayer(drawScope.D0((float) shadow.blurRadius), drawScope.D0((float) shadow.offsetX), drawScope.D0((float) shadow.offsetY), argb);
                canvas.q(arrowOffset, paintWrapper);
            }
        }
        c1.z_2 colorFilter = null;
        ColorSpec color;
        c1.y_2 color2;
        if (style != null && (color = style.color) != null) {
            color2 = new c1.y_2(b1.d_2.n(color, darkTheme));
        }
        else {
            color2 = null;
        }
        final e1.i_2 stroke = new e1.i_2(drawScope.D0(arrow.getArrowHeight()), 0.0f, 0, 0, 30);
        long value;
        int mask;
        if (color2 != null) {
            value = color2.a;
            mask = 52;
        }
        else {
            value = c1.y_2.b;
            final long tint = al.c_2.g(3019898879L);
            // On API level 29 and above the filter comes from c1.r_2.a; below that, a
            // PorterDuffColorFilter is built from the same tint.
            final ColorFilter filter = Build.VERSION.SDK_INT >= 29 ? c1.r_2.a.a(tint, 22)
                    : new PorterDuffColorFilter(al.c_2.f0(tint), c1.a_2.b(22));
            colorFilter = new c1.z_2(filter);
            mask = 36;
        }
        e1.e_2.j0(drawScope, arrowOffset, value, stroke, colorFilter, mask);
        return Unit.INSTANCE;
    }
}
