/*
 * Builds an exit transition chosen by the window's device type. Mobile chains an exit tween of
 * 250, mapped through IntMapper, with a delayed tween of 200. Tablet returns TabletSpecs.exit(),
 * and any other device type throws.
 */
package app.layout;

import app.animation.AnimationSpecs;
import app.core.NoWhenBranchMatchedException;
import app.functions.Function0;
import app.internal.Lambda;
import app.transition.TransitionSpecs;
import app.window.WindowInfo;

public final class GridPaddingProvider extends Lambda implements Function0 {
    public final WindowInfo windowInfo;

    public GridPaddingProvider(WindowInfo windowInfo) {
        super(0);
        this.windowInfo = windowInfo;
    }

    @Override
    public final Object invoke() {
        WindowInfo.DeviceType deviceType = this.windowInfo.deviceType;
        switch (deviceType) {
            case MOBILE:
                // The delayed spec is attached with andThen, so the caller receives the combined
                // spec rather than the 250 tween alone.
                return TransitionSpecs.exitWith(AnimationSpecs.tween$default(250, 0, null, 6), IntMapper.INSTANCE)
                        .andThen(TransitionSpecs.withDelay(AnimationSpecs.tween$default(200, 0, null, 6), 2));
            case TABLET:
                return TabletSpecs.exit();
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
