package app.ui;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.fenrolin.mobile.client.App;

import vi.y_2;

/**
 * Keeps the debug settings' boolean in step with the checkbox.
 */
public final class CheckBoxListener implements MaterialCheckBox.b_2 {
    public final y_2 settings;

    public CheckBoxListener(y_2 settings) {
        this.settings = settings;
    }

    @Override
    public final void a(MaterialCheckBox materialCheckBox, int n) {
        y_2 newSettings = this.settings;
        vi.i_2.f(newSettings, "$newSettings");
        vi.i_2.f(materialCheckBox, "<anonymous parameter 0>");
        // Only state 1 sets the flag to true; every other state sets it to false.
        newSettings.a = App.DebugSettings.copy$default((App.DebugSettings) newSettings.a, 0, n == 1, 1);
    }
}
