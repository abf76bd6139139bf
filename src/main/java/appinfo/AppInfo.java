package appinfo;

/**
 * The app's identity as clientinfo.DeviceInfo reports it: package name, version code, label and
 * version name. Written from its callers in clientinfo/ (the class was not in the sources).
 */
public final class AppInfo {
    public final String packageName;
    public final String versionCode;
    public final String appName;
    public final String marketingVersion;

    public AppInfo(String packageName, String versionCode, String appName, String marketingVersion) {
        this.packageName = packageName;
        this.versionCode = versionCode;
        this.appName = appName;
        this.marketingVersion = marketingVersion;
    }
}
