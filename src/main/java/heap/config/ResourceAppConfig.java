/*
 * Reads configuration from Android resources, looked up by name in the app's own package, once in
 * the constructor. Queries with no resource behind them return fixed answers: false for SDK
 * enabled, debug and tracking disabled, and null for the data source id.
 */
package heap.config;

import android.content.Context;

public final class ResourceAppConfig extends HeapAppConfig {
    public final String packageName;
    public final boolean captureAdvertiserId;
    public final TriState captureAndroidId;
    public final String libraryVersion;
    public final boolean textCaptureDisabled;

    public ResourceAppConfig(Context context) {
        // getIdentifier returns 0 when no string resource has that name, which leaves packageName
        // null; libraryVersion follows the same rule.
        int identifier = context.getResources().getIdentifier("com.briravik.android.buildConfigPkgName", "string", context.getPackageName());
        this.packageName = identifier == 0 ? null : context.getResources().getString(identifier);
        this.captureAdvertiserId = getBooleanResource(context, "com.briravik.android.captureAdvertiserId");
        int identifier2 = context.getResources().getIdentifier("com.briravik.android.captureAndroidId", "bool", context.getPackageName());
        // Gives three outcomes: a missing bool resource yields UNSET, otherwise the stored value
        // yields TRUE or FALSE.
        this.captureAndroidId = identifier2 == 0 ? TriState.UNSET : context.getResources().getBoolean(identifier2) ? TriState.TRUE : TriState.FALSE;
        int identifier3 = context.getResources().getIdentifier("com.briravik.android.libraryVersion", "string", context.getPackageName());
        this.libraryVersion = identifier3 == 0 ? null : context.getResources().getString(identifier3);
        this.textCaptureDisabled = getBooleanResource(context, "com.briravik.android.disableTextCapture");
    }

    /**
     * A missing resource reads as false. The && skips getBoolean when the identifier is 0, which
     * would otherwise throw Resources.NotFoundException.
     */
    public static boolean getBooleanResource(Context context, String string) {
        int identifier = context.getResources().getIdentifier(string, "bool", context.getPackageName());
        return identifier != 0 && context.getResources().getBoolean(identifier);
    }

    @Override
    public final boolean isSdkEnabled() {
        return false;
    }

    @Override
    public final String getDataSourceId() {
        return null;
    }

    @Override
    public final String getPackageName() {
        return this.packageName;
    }

    @Override
    public final boolean isDebugEnabled() {
        return false;
    }

    @Override
    public final String getLibraryVersion() {
        return this.libraryVersion;
    }

    @Override
    public final boolean isTrackingDisabled() {
        return false;
    }

    @Override
    public final boolean isCaptureAdvertiserId() {
        return this.captureAdvertiserId;
    }

    @Override
    public final TriState getCaptureAndroidId() {
        return this.captureAndroidId;
    }

    @Override
    public final boolean isTextCaptureDisabled() {
        return this.textCaptureDisabled;
    }
}
