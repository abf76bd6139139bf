/*
 * Fills a string map with two fixed platform entries and the native SDK version read from the app
 * state.
 */
package app.tracking;

import java.util.HashMap;

public final class SdkMetadata extends HashMap<String, String>
{
  public SdkMetadata(com.briravik.android.internal.c_2 appState) {
    put("source", "android");
    put("platform_type", "android");
    put("native_sdk_version", appState.x);
  }
}
