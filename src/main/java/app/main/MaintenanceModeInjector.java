/*
 * Hilt entry point that injects a MaintenanceModeFragment's members on attach.
 */
package app.main;

import com.fenrolin.mobile.client.main.MaintenanceModeFragment;

public interface MaintenanceModeInjector {
    void inject(MaintenanceModeFragment maintenanceModeFragment);
}
