/*
 * Builds an enter transition chosen by the window's device type. Mobile gets a tween of 300 whose
 * values pass through IntConverter, and tablet defers to TabletSpecs.enter(). The device type is
 * read on every call, so the result follows the current WindowInfo state.
 */
package app.layout;

import app.animation.AnimationSpecs;
import app.core.NoWhenBranchMatchedException;
import app.functions.Function0;
import app.internal.Lambda;
import app.transition.TransitionSpecs;
import app.window.WindowInfo;

public final class GridColumnsProvider extends Lambda implements Function0 {
    public final WindowInfo windowInfo;

    public GridColumnsProvider(WindowInfo windowInfo) {
        super(0);
        this.windowInfo = windowInfo;
    }

    @Override
    public final Object invoke() {
        WindowInfo.DeviceType deviceType = this.windowInfo.deviceType;
        switch (deviceType) {
            case MOBILE:
                return TransitionSpecs.enterWith(AnimationSpecs.tween$default(300, 0, null, 6), IntConverter.INSTANCE);
            case TABLET:
                return TabletSpecs.enter();
            default:
                // Reached only for a device type that neither case handles, so an unknown type
                // fails instead of getting no transition.
                throw new NoWhenBranchMatchedException();
        }
    }
}
