/*
 * Uses the same shadow technique as RoundRectShadowDrawer but casts the shadow from an arbitrary
 * Path. The path is invisible because its fill is fully transparent.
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
import app.misc.Path;
import app.runtime.Intrinsics;
import app.runtime.Lambda;
import app.util.CommonUtils;

public final class ShadowDrawer extends Lambda implements Function1 {
    public final float blurRadius;
    public final long shadowColor;
    public final float offsetX;
    public final float offsetY;
    public final Path shape;

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawBehind = (DrawScope) obj;
        Intrinsics.checkNotNullParameter(drawBehind, "$this$drawBehind");
        int color = CommonUtils.toArgb(shadowColor);
        int transparentColor = CommonUtils.toArgb(Color.withAlpha(shadowColor, 0.0F));
        Canvas canvas = drawBehind.getDrawContext().getCanvas();
        PaintHolder paintHolder = PaintFactory.create();
        Paint paint = paintHolder.paint;
        paint.setColor(transparentColor);
        // Blur and offsets pass through toPx, but the path is drawn with its coordinates exactly
        // as stored, so it must already be in canvas pixels.
        paint.setShadowLayer(drawBehind.toPx(blurRadius), drawBehind.toPx(offsetX), drawBehind.toPx(offsetY), color);
        canvas.drawPath(shape, paintHolder);
        return Unit.INSTANCE;
    }

    public ShadowDrawer(long shadowColor, float blurRadius, float offsetX, float offsetY, Path shape) {
        super(1);
        this.shadowColor = shadowColor;
        this.blurRadius = blurRadius;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.shape = shape;
    }

}
