/*
 * Hilt entry point that injects a VersionCheckFragment's members on attach.
 */
package app.main;

import com.fenrolin.mobile.client.main.VersionCheckFragment;

public interface VersionCheckInjector {
    void inject(VersionCheckFragment versionCheckFragment);
}
