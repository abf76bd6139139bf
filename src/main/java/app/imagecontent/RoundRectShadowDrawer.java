/*
 * Draws a soft shadow behind a composable. It paints a rounded rectangle covering the draw area
 * with a fully transparent fill and a shadow layer, so only the blurred shadow shows. Blur,
 * offsets and corner radius are stored unconverted and turned into pixels with the draw scope's
 * toPx on every draw, so they follow the current density.
 */
package app.imagecontent;

import android.graphics.Paint;

import app.core.Unit;
import app.drawing.DrawScope;
import app.functions.Function1;
import app.misc.Canvas;
import app.misc.Color;
import app.misc.PaintFactory;
import app.misc.PaintHolder;
import app.runtime.Intrinsics;
import app.runtime.Lambda;
import app.util.CommonUtils;
import app.util2.SizeUtils;

public final class RoundRectShadowDrawer extends Lambda implements Function1 {
    public final float cornerRadius;
    public final float blurRadius;
    public final long shadowColor;
    public final float offsetX;
    public final float offsetY;

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawBehind = (DrawScope) obj;
        Intrinsics.checkNotNullParameter(drawBehind, "$this$drawBehind");
        long shadowColor = this.shadowColor;
        int color = CommonUtils.toArgb(shadowColor);
        // The fill is the shadow color at alpha 0, so the rectangle itself is invisible and only
        // the shadow layer is seen.
        int transparentColor = CommonUtils.toArgb(Color.withAlpha(shadowColor, 0.0f));
        Canvas canvas = drawBehind.getDrawContext().getCanvas();
        PaintHolder paintHolder = PaintFactory.create();
        Paint paint = paintHolder.paint;
        paint.setColor(transparentColor);
        paint.setShadowLayer(drawBehind.toPx(blurRadius), drawBehind.toPx(offsetX), drawBehind.toPx(offsetY), color);
        float width = SizeUtils.width(drawBehind.getSize());
        float height = SizeUtils.height(drawBehind.getSize());
        float radius = cornerRadius;
        // The rectangle spans the full draw size from the origin, and the offsets move only the
        // shadow, not the shape.
        canvas.drawRoundRect(0.0f, 0.0f, width, height, drawBehind.toPx(radius), drawBehind.toPx(radius), paintHolder);
        return Unit.INSTANCE;
    }

    public RoundRectShadowDrawer(float blurRadius, float offsetX, float offsetY, float cornerRadius, long shadowColor) {
        // Arity 1 goes to Lambda because invoke receives the DrawScope.
        super(1);
        this.shadowColor = shadowColor;
        this.blurRadius = blurRadius;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.cornerRadius = cornerRadius;
    }

}
