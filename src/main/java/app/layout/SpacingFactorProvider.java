/*
 * Returns a spacing factor as a boxed Float based on the window state. On mobile, orientation
 * picks 0.95 for portrait or 1.0 for landscape, while tablets always get 0.7. An unhandled enum
 * value throws NoWhenBranchMatchedException.
 */
package app.layout;

import app.core.NoWhenBranchMatchedException;
import app.functions.Function0;
import app.internal.Lambda;
import app.window.WindowInfo;

public final class SpacingFactorProvider extends Lambda implements Function0 {
    public final WindowInfo windowInfo;

    public SpacingFactorProvider(WindowInfo windowInfo) {
        super(0);
        this.windowInfo = windowInfo;
    }

    @Override
    public final Object invoke() {
        WindowInfo.DeviceType deviceType = this.windowInfo.deviceType;
        switch (deviceType) {
            case MOBILE:
                switch (this.windowInfo.orientation) {
                    case PORTRAIT:
                        return Float.valueOf(0.95f);
                    case LANDSCAPE:
                        return Float.valueOf(1.0f);
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            case TABLET:
                // Tablets ignore orientation here, the reverse of ScaleFactorProvider, where only
                // tablets look at orientation.
                return Float.valueOf(0.7f);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
