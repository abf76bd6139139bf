/*
 * Reports a fixed SDK name and version as its AppInfo; other values come through the delegate.
 */
package clientinfo;

import appinfo.AppInfo;

public final class SdkInfo extends DelegatingDeviceInfo {

    @Override
    public final AppInfo getAppInfo() {
        return new AppInfo("android-client-sdk", "5.0.0", "android-client-sdk", "5.0.0");
    }
}
