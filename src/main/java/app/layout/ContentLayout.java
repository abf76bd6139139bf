/*
 * A composable lambda that either calls its stored six-argument content or tells the composer to
 * skip to the end of its group. When it calls the content, it passes a base modifier, paddings
 * built from the stored dimensions, a placement, true, the composer and a packed int. It always
 * returns Unit.
 */
package app.layout;

import app.composition.ComposerScope;
import app.composition.CompositionTrace;
import app.core.Unit;
import app.dimens.Dimensions;
import app.foundation.Placement;
import app.functions.Function2;
import app.functions.Function6;
import app.imagecontent.ContentPaddings;
import app.internal.Lambda;

public final class ContentLayout extends Lambda implements Function2 {
    public final Function6<androidx.compose.ui.e_2, Placement, Placement, Boolean, ComposerScope, Integer, Unit> content;
    public final Dimensions padding;
    public final int flags;

    public ContentLayout(Function6<? super androidx.compose.ui.e_2, ? super Placement, ? super Placement, ? super Boolean, ? super ComposerScope, ? super Integer, Unit> content, Dimensions padding, int flags) {
        super(2);
        this.content = (Function6<androidx.compose.ui.e_2, Placement, Placement, Boolean, ComposerScope, Integer, Unit>) content;
        this.padding = padding;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerScope composer = (ComposerScope) obj;
        // skipped only when the changed bits report no change and the composer can skip
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.isSkipping()) {
            CompositionTrace.Marker marker = CompositionTrace.current;
            // After the shift, only the bits of flags that land in bits 13–15 survive the mask,
            // and then 3462 is ORed in. For example, flags 1 gives 512 & 57344 = 0, so the result
            // is 3462. Flags 16 gives 8192, so the result is 11654.
            this.content.invoke(androidx.compose.foundation.layout.e_2.d(androidx.compose.ui.e_2.a_2.c), ContentPaddings.of(this.padding), androidx.compose.foundation.layout.d_2.a(), Boolean.TRUE, composer, Integer.valueOf((this.flags << 9) & 57344 | 3462));
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
