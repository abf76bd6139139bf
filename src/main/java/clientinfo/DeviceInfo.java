/*
 * Device, operating system, locale and app details, each returned as a string except the AppInfo
 * bundle.
 */
package clientinfo;

import appinfo.AppInfo;

public interface DeviceInfo {
    public String getManufacturer();

    public AppInfo getAppInfo();

    public String getOsVersion();

    public String getOsName();

    public String getModel();

    public String getPlatformVersion();

    public String getLocale();

}
