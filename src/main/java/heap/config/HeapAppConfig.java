/*
 * Declares the configuration queries and lazily creates one shared implementation. The
 * implementation reads a bundled classpath resource when one exists and otherwise reads the app's
 * Android resources.
 */
package heap.config;

import android.content.Context;

import java.io.InputStream;

public abstract class HeapAppConfig {
    public static HeapAppConfig instance = null;

    /**
     * The first call picks the source for the whole process; later calls return the cached object
     * and ignore context.
     */
    public static synchronized HeapAppConfig getInstance(Context context) {
        HeapAppConfig heapAppConfig;
        synchronized (HeapAppConfig.class) {
            if (instance == null) {
                InputStream resourceAsStream = HeapAppConfig.class.getResourceAsStream("/com/briravik/android/config/heap_app_data.pbtxt");
                if (resourceAsStream == null) {
                    instance = new ResourceAppConfig(context);
                } else {
                    instance = new ProtoAppConfig(resourceAsStream);
                }
            }
            heapAppConfig = instance;
        }
        return heapAppConfig;
    }

    public abstract boolean isSdkEnabled();

    public abstract String getDataSourceId();

    public abstract String getPackageName();

    public abstract boolean isDebugEnabled();

    public abstract String getLibraryVersion();

    public abstract boolean isTrackingDisabled();

    public abstract boolean isCaptureAdvertiserId();

    /**
     * UNSET separates a missing setting from an explicit false.
     */
    public abstract TriState getCaptureAndroidId();

    public abstract boolean isTextCaptureDisabled();
}
