/*
 * Returns the AppInfo given at construction; every other value still comes from the delegate or
 * "unknown".
 */
package clientinfo;

import appinfo.AppInfo;

public final class FixedDeviceInfo extends DelegatingDeviceInfo {

    public final AppInfo appInfo;

    public FixedDeviceInfo(AppInfo appInfo) {
        this.appInfo = appInfo;
    }

    @Override
    public final AppInfo getAppInfo() {
        return appInfo;
    }
}
