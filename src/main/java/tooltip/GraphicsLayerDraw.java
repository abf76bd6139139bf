/*
 * Passes the captured graphicsLayer, together with the receiver, to y0_2.l when invoked as a
 * three-argument Kotlin function. The second argument is not read.
 */
package tooltip;

import app.misc.y0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GraphicsLayerDraw extends Lambda implements Function3 {
    public final y0_2 $graphicsLayer;

    public GraphicsLayerDraw(y0_2 graphicsLayer) {
        super(3);
        this.$graphicsLayer = graphicsLayer;
    }

    @Override
    public final Object invoke(Object receiver, Object size, Object layoutDirection) {
        y0_2 $this$drawWithContent = (y0_2) receiver;
        k2.l_2 it = (k2.l_2) layoutDirection;
        // Both checks throw before y0_2.l is called if the receiver or the third argument is null.
        Intrinsics.checkNotNullParameter($this$drawWithContent, "$this$$receiver");
        Intrinsics.checkNotNullParameter(it, "<anonymous parameter 1>");
        y0_2.l($this$drawWithContent, this.$graphicsLayer);
        return Unit.INSTANCE;
    }
}
