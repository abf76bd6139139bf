/*
 * Draws a drop shadow behind the tooltip body as a one-argument Kotlin function on a draw scope.
 * It resolves the shadow color for the theme and sets the paint color and a Paint shadow layer
 * from ShadowSpec. It then calls canvas.n over the full draw size with the corner radius.
 */
package tooltip;

import android.graphics.Paint;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import theme.ShadowSpec;

public final class ShadowDrawer extends Lambda implements Function1 {
    public final ShadowSpec shadow;
    public final boolean isDarkTheme;
    public final TooltipShape corners;

    public ShadowDrawer(final ShadowSpec shadowSpec, final boolean darkTheme, final TooltipShape corners) {
        super(1);
        this.shadow = shadowSpec;
        this.isDarkTheme = darkTheme;
        this.corners = corners;
    }

    @Override
    public final Object invoke(final Object o) {
        final e1.e_2 drawScope = (e1.e_2)o;
        Intrinsics.checkNotNullParameter(drawScope, "$this$drawBehind");
        final ShadowSpec shadow = this.shadow;
        final long resolveColor = b1.d_2.n(shadow.color, this.isDarkTheme);
        final int argb = al.c_2.f0(resolveColor);
        // The shadow layer uses argb, while the paint's own color is argb2, which c1.y_2.b derives
        // from the same color with a 0 argument.
        final int argb2 = al.c_2.f0(c1.y_2.b(resolveColor, 0.0f));
        final c1.v_2 canvas = drawScope.K0().h();
        final c1.h_2 paintWrapper = c1.i_2.a();
        final Paint paint = paintWrapper.a;
        paint.setColor(argb2);
        paint.setShadowLayer(drawScope.D0((float) shadow.blurRadius), drawScope.D0((float) shadow.offsetX), drawScope.D0((float) shadow.offsetY), argb);
        final float width = b1.h_2.d(drawScope.f());
        final float height = b1.h_2.b(drawScope.f());
        final TooltipShape corners = this.corners;
        // The bounds start at 0,0, and the corner radius is passed twice, as the two arguments
        // after the bounds.
        canvas.n(0.0f, 0.0f, width, height, drawScope.D0((float) corners.getCornerRadius()), drawScope.D0((float) corners.getCornerRadius()), paintWrapper);
        return Unit.INSTANCE;
    }
}
