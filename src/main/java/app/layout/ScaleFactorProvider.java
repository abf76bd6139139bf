/*
 * Returns a scale factor as a boxed Float based on the window state. Mobile gets 1.0 in any
 * orientation, and tablet gets 0.7 in portrait or 0.6 in landscape. An unhandled device type or
 * tablet orientation throws NoWhenBranchMatchedException.
 */
package app.layout;

import app.core.NoWhenBranchMatchedException;
import app.functions.Function0;
import app.internal.Lambda;
import app.window.WindowInfo;

public final class ScaleFactorProvider extends Lambda implements Function0 {
    public final WindowInfo windowInfo;

    public ScaleFactorProvider(WindowInfo windowInfo) {
        super(0);
        this.windowInfo = windowInfo;
    }

    @Override
    public final Object invoke() {
        WindowInfo.DeviceType deviceType = this.windowInfo.deviceType;
        switch (deviceType) {
            case MOBILE:
                return Float.valueOf(1.0f);
            case TABLET:
                // Orientation is read only for tablets, so a mobile window in either orientation
                // yields 1.0.
                switch (this.windowInfo.orientation) {
                    case PORTRAIT:
                        return Float.valueOf(0.7f);
                    case LANDSCAPE:
                        return Float.valueOf(0.6f);
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
