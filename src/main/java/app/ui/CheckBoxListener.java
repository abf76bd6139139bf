/*
 * Folds a checkbox's checked state into a shared, mutable debug-settings holder, keeping the
 * environment value it already had.
 */
package app.ui;

import android.widget.CompoundButton;
import com.fenrolin.mobile.client.App;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class CheckBoxListener implements CompoundButton.OnCheckedChangeListener {
    public final ObjectRef<App.DebugSettings> settings;

    public CheckBoxListener(ObjectRef<App.DebugSettings> settings) {
        this.settings = settings;
    }

    @Override
    public final void onCheckedChanged(CompoundButton materialCheckBox, boolean n) {
        ObjectRef<App.DebugSettings> newSettings = this.settings;
        // Both checks throw if the holder or the button is null, before the settings change.
        Intrinsics.checkNotNullParameter(newSettings, "$newSettings");
        Intrinsics.checkNotNullParameter(materialCheckBox, "<anonymous parameter 0>");
        // Builds a new settings value from the current environment plus the new flag and stores it
        // in the shared holder, so anything else holding the same ObjectRef sees it.
        newSettings.element = newSettings.element.copy(newSettings.element.getEnv(), n);
    }
}
