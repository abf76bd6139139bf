/*
 * Reads device and app details from Build and from the package manager for this application. Each
 * package lookup in getAppInfo falls back to the matching field of the inherited getAppInfo when
 * the package is not found. That inherited value is the delegate's value, or "unknown" when there
 * is no delegate.
 */
package clientinfo;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import appinfo.AppInfo;

public final class AndroidDeviceInfo extends DelegatingDeviceInfo {
    public final Application application;

    public AndroidDeviceInfo(Application application) {
        this.application = application;
    }

    @Override
    public final String getManufacturer() {
        return Build.MANUFACTURER;
    }

    @Override
    public final AppInfo getAppInfo() {
        Context context = application;
        var packageName = context.getPackageName();
        String versionCode;
        // API 28 added getLongVersionCode; older releases read the int versionCode field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                versionCode = String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode());
            } catch (PackageManager.NameNotFoundException e) {
                // On lookup failure the value comes from the parent, e.g. "unknown" when no
                // delegate is set.
                versionCode = (String) super.getAppInfo().versionCode;
            }
        } else {
            try {
                versionCode = String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
            } catch (PackageManager.NameNotFoundException e) {
                versionCode = (String) super.getAppInfo().versionCode;
            }
        }

        String appName;
        try {
            PackageManager packageManager = context.getPackageManager();
            // The label is the app's display name, resolved through its ApplicationInfo.
            appName = packageManager.getApplicationLabel(packageManager.getApplicationInfo(context.getPackageName(), 0)).toString();
        } catch (PackageManager.NameNotFoundException e) {
            appName = (String) super.getAppInfo().appName;
        }

        String marketingVersion;
        try {
            // versionName may be null if the manifest sets none.
            marketingVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            marketingVersion = (String) super.getAppInfo().marketingVersion;
        }
        return new AppInfo(packageName, versionCode, appName, marketingVersion);
    }

    @Override
    public final String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    @Override
    public final String getOsName() {
        return "Android";
    }

    @Override
    public final String getModel() {
        return Build.MODEL;
    }

    @Override
    public final String getPlatformVersion() {
        // Joins without a space, e.g. SDK_INT 33 gives "Android33".
        return "Android" + Build.VERSION.SDK_INT;
    }

    @Override
    public final String getLocale() {
        // Uses the first locale in the preference list as a BCP 47 tag, e.g. "en-US".
        return application.getResources().getConfiguration().getLocales().get(0).toLanguageTag();
    }
}
