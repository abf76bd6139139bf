package app.ui;

import android.widget.RadioGroup;

import com.briravik.android.internal.HeapInternal;
import com.fenrolin.mobile.client.App;
import com.fenrolin.mobile.client.R;

import vi.y_2;

/**
 * Switches the debug environment when a radio button is checked. settings.a is replaced with a
 * copy of App.DebugSettings.
 */
public final class EnvironmentRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final y_2 settings;

    public EnvironmentRadioListener(y_2 settings) {
        this.settings = settings;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int n) {
        // The Heap capture runs first, so the change is recorded even for ids that return early.
        HeapInternal.capture_android_widget_RadioGroup_OnCheckedChangeListener_onCheckedChanged(radioGroup, n);
        y_2 newSettings = this.settings;
        vi.i_2.f(newSettings, "$newSettings");
        // Ids other than the dev and prod buttons leave the settings unchanged.
        switch (n) {
            default: {
                return;
            }
            case R.id.env_button_dev: {
                newSettings.a = App.DebugSettings.copy$default((App.DebugSettings) newSettings.a, 1, false, 2);
                return;
            }
            case R.id.env_button_prod: {
                newSettings.a = App.DebugSettings.copy$default((App.DebugSettings) newSettings.a, 2, false, 2);
            }
        }
    }
}
