/*
 * Copies the OS version and device model from the app state into a two-entry string map.
 */
package app.tracking;

import java.util.HashMap;

public final class DeviceMetadata extends HashMap<String, String>
{
  public DeviceMetadata(com.briravik.android.internal.c_2 appState) {
    put("os_version", appState.a_5.Q());
    put("device_model", appState.a_5.P());
  }
}
