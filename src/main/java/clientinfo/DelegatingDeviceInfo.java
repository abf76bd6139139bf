/*
 * DeviceInfo that forwards every call to delegate and answers "unknown" for each value when
 * delegate is null; subclasses override single methods and inherit the rest.
 */
package clientinfo;

import appinfo.AppInfo;

public class DelegatingDeviceInfo implements DeviceInfo {
    /**
     * Stays null unless assigned from outside; the constructor sets nothing, so every call then
     * returns the fallback.
     */
    public DelegatingDeviceInfo delegate;

    @Override
    public String getManufacturer() {
        return delegate != null ? delegate.getManufacturer() : "unknown";

    }

    @Override
    public AppInfo getAppInfo() {
        // The fallback AppInfo is a new object on every call.
        return delegate != null ? delegate.getAppInfo() : new AppInfo("unknown", "unknown", "unknown", "unknown");

    }

    @Override
    public String getOsVersion() {
        return delegate != null ? delegate.getOsVersion() : "unknown";

    }

    @Override
    public String getOsName() {
        return delegate != null ? delegate.getOsName() : "unknown";

    }

    @Override
    public String getModel() {
        return delegate != null ? delegate.getModel() : "unknown";

    }

    @Override
    public String getPlatformVersion() {
        return delegate != null ? delegate.getPlatformVersion() : "unknown";

    }

    @Override
    public String getLocale() {
        return delegate != null ? delegate.getLocale() : "unknown";

    }

}
