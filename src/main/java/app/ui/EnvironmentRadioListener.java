/*
 * Maps a radio-group selection onto the shared debug-settings holder by changing the environment
 * code and carrying the network-log flag over unchanged. CheckBoxListener works on the same holder
 * type and keeps the environment, so each listener changes one field and keeps the other.
 */
package app.ui;

import android.widget.RadioGroup;

import com.briravik.android.internal.HeapInternal;
import com.fenrolin.mobile.client.App;
import com.fenrolin.mobile.client.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class EnvironmentRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final ObjectRef<App.DebugSettings> settings;

    public EnvironmentRadioListener(ObjectRef<App.DebugSettings> settings) {
        this.settings = settings;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int n) {
        // The capture hook gets the group and id before any settings logic, so it runs even for
        // ids the switch ignores.
        HeapInternal.capture_android_widget_RadioGroup_OnCheckedChangeListener_onCheckedChanged(radioGroup, n);
        ObjectRef<App.DebugSettings> newSettings = this.settings;
        Intrinsics.checkNotNullParameter(newSettings, "$newSettings");
        switch (n) {
            // Any other id, including -1, which RadioGroup reports when the selection is cleared,
            // leaves the settings untouched.
            default: {
                return;
            }
            case R.id.env_button_dev: {
                newSettings.element = newSettings.element.copy(1, newSettings.element.getEnableNetworkLog());
                return;
            }
            case R.id.env_button_prod: {
                // No return follows because this is the last case of the switch.
                newSettings.element = newSettings.element.copy(2, newSettings.element.getEnableNetworkLog());
            }
        }
    }
}
