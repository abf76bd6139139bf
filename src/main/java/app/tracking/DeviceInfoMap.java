/*
 * HashMap pre-filled with source and device_type, both set to android.
 */
package app.tracking;

import java.util.HashMap;

public final class DeviceInfoMap extends HashMap<String, String> {
    public DeviceInfoMap() {
        put("source", "android");
        put("device_type", "android");
    }
}
