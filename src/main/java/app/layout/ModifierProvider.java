/*
 * Maps a Dimensions value to a modifier chosen by the captured window's device type. Mobile keeps
 * the base modifier unchanged. Tablet wraps the base first with a shadow and then with padding,
 * both sized from the given dimensions, and only the shadow uses hasBorder. Both the argument and
 * the window info are null-checked on every call.
 */
package app.layout;

import app.core.NoWhenBranchMatchedException;
import app.dimens.Dimensions;
import app.functions.Function1;
import app.imagecontent.ImageModifiers;
import app.internal.Intrinsics;
import app.internal.Lambda;
import app.window.WindowInfo;

public final class ModifierProvider extends Lambda implements Function1 {
    public final WindowInfo windowInfo;
    public final boolean hasBorder;

    public ModifierProvider(WindowInfo windowInfo, boolean hasBorder) {
        super(1);
        this.windowInfo = windowInfo;
        this.hasBorder = hasBorder;
    }

    @Override
    public final Object invoke(Object obj) {
        Dimensions resolution = (Dimensions) obj;
        // A null argument fails here, before any modifier is built.
        Intrinsics.checkNotNullParameter(resolution, "it");
        int stableMarker = androidx.compose.ui.e_2.a_5;
        androidx.compose.ui.e_2 base = androidx.compose.ui.e_2.a_2.c;
        WindowInfo windowInfo = this.windowInfo;
        Intrinsics.checkNotNullParameter(windowInfo, "windowInfo");
        androidx.compose.ui.e_2 modifier;
        switch (windowInfo.deviceType) {
            case MOBILE:
                modifier = base;
                break;
            case TABLET:
                // The shadow is applied to the base first, so the padding call receives the
                // shadowed modifier. Swapping the two calls changes the order of the chain.
                modifier = ImageModifiers.applyPadding(ImageModifiers.applyShadow(base, resolution, this.hasBorder), resolution);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // The method returns the modifier chosen by the switch, not the result of this call.
        base.o(modifier);
        return modifier;
    }
}
