/*
 * Copies the app identifier, version and build fields from the app state's application info into a
 * string map, turning numeric values into text with String.valueOf.
 */
package app.tracking;

import com.briravik.android.internal.CommonProtos$ApplicationInfo;

import java.util.HashMap;

public final class AppMetadata extends HashMap<String, String>
{
  public AppMetadata(com.briravik.android.internal.c_2 appState) {
    CommonProtos$ApplicationInfo appInfo = appState.g;
    put("app_identifier", appInfo.G());
    put("version_code", String.valueOf(appInfo.K()));
    put("version_string", appInfo.L());
    put("build_type", appInfo.H());
    put("build_type", String.valueOf(appInfo.J().B()));
  }
}
