/*
 * Settles once, at construction, whether data collection is enabled. A stored preference takes
 * priority, then the app's manifest meta-data, then a default of true.
 */
package app.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import app.compat.ContextHelper;
import app.executor.Dependencies;

public final class DataCollectionConfig {
  public final Dependencies dependencies;

  public final boolean dataCollectionEnabled;

  public DataCollectionConfig(
      Context context, String persistenceKey, Dependencies dependencies) {
    // Touches ContextHelper so that it is initialized first.
    Object lock = ContextHelper.lock;
    context = ContextHelper.DeviceStorage.createContext(context);
    SharedPreferences prefs = context.getSharedPreferences(
        "com.google.firebase.common.prefs:" + persistenceKey, 0);
    this.dependencies = dependencies;

    boolean deprecatedMetaDataValue = true;
    // A stored value wins outright: a stored false gives false even when the manifest sets the
    // flag to true.
    if (prefs.contains("firebase_data_collection_default_enabled")) {
      deprecatedMetaDataValue =
          prefs.getBoolean("firebase_data_collection_default_enabled", true);
    } else {
      try {
        PackageManager packageManager = context.getPackageManager();
        if (packageManager != null) {
          ApplicationInfo applicationInfo =
              packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
          // Manifest meta-data is read only when the preference is absent, and only when the key
          // is actually present in it.
          if (applicationInfo != null
              && applicationInfo.metaData != null
              && applicationInfo.metaData.containsKey(
                  "firebase_data_collection_default_enabled")) {
            deprecatedMetaDataValue =
                applicationInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
          }
        }
      } catch (PackageManager.NameNotFoundException unused) {
        // Keeps the default value.
      }
    }
    dataCollectionEnabled = deprecatedMetaDataValue;
  }
}
