/*
 * Turns three UI actions into a debug environment switch. ShowLoadingAction cancels and forgets
 * the current toast. CountdownAction shows a toast with the remaining click count.
 * HideLoadingAction builds a non-cancelable dialog with environment radio buttons and a logging
 * checkbox. The dialog's listeners share one ObjectRef of App.DebugSettings, which
 * EnvironmentSwitchListener compares with the starting settings when OK is pressed.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.briravik.android.internal.HeapInternal;
import com.fenrolin.mobile.client.App;
import com.fenrolin.mobile.client.R;

import java.util.Arrays;

import app.api.ChuckerSettings;
import app.editevent.messages.UiAction;
import app.uiactions.state.CountdownAction;
import app.uiactions.state.HideLoadingAction;
import app.uiactions.state.ShowLoadingAction;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class EnvironmentPicker {
    public final App app;

    public final Fragment fragment;

    public final ChuckerSettings chuckerSettings;

    /**
     * Holds the last countdown toast so that a ShowLoadingAction can cancel it; it is null after
     * cancelling.
     */
    public Toast toast;

    public EnvironmentPicker(App application2Dot0, Fragment fragment, ChuckerSettings appChuckerPreferences) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.app = application2Dot0;
        this.fragment = fragment;
        this.chuckerSettings = appChuckerPreferences;
    }

    /**
     * Returns true for the three handled action types and false for any other action, without side
     * effects.
     */
    public final boolean handleAction(UiAction uiAction) {
        Intrinsics.checkNotNullParameter(uiAction, "action");
        Fragment fragment = this.fragment;
        ChuckerSettings appChuckerPreferences = this.chuckerSettings;
        boolean handled = true;
        if (uiAction instanceof ShowLoadingAction) {
            Toast toast = this.toast;
            if (toast != null) {
                toast.cancel();
            }
            this.toast = null;
        } else if (uiAction instanceof CountdownAction) {
            Context context = fragment.requireContext();
            String string = fragment.requireContext().getString(R.string.more_clicks);
            Intrinsics.checkNotNullExpressionValue(string, "fragment.requireContext(\u2026ing(R.string.more_clicks)");
            // The string resource serves as a format with the remaining click count as its only
            // argument; for example, remainingClicks 3 fills its placeholder with 3.
            String string2 = String.format(string, Arrays.copyOf(new Object[]{Integer.valueOf(((CountdownAction)uiAction).remainingClicks)}, 1));
            Intrinsics.checkNotNullExpressionValue(string2, "format(format, *args)");
            // Duration 0 is Toast.LENGTH_SHORT; the new toast replaces the stored reference.
            Toast toast = Toast.makeText(context, string2, 0);
            this.toast = toast;
            if (toast != null) {
                toast.show();
            }
        } else if (uiAction instanceof HideLoadingAction) {
            View view = LayoutInflater.from(fragment.requireContext()).inflate(R.layout.layout_environment_picker, null, false);
            // n tracks the ID being checked, so the exception below names the first required view
            // that lookup failed to find.
            int n = R.id.debug_enable_network_logging;
            MaterialCheckBox appChuckerEnabledCheckbox = (MaterialCheckBox)ViewBindings.findChildViewById(view, R.id.debug_enable_network_logging);
            if (appChuckerEnabledCheckbox != null) {
                n = R.id.env_button_dev;
                if ((RadioButton)ViewBindings.findChildViewById(view, R.id.env_button_dev) != null) {
                    if ((RadioButton)ViewBindings.findChildViewById(view, R.id.env_button_prod) != null) {
                        RadioGroup radioGroup = (RadioGroup)ViewBindings.findChildViewById(view, R.id.env_radio_group);
                        if (radioGroup != null) {
                            LinearLayout dialogLayout = (LinearLayout)view;
                            App clientApp = this.app;
                            SharedPreferences sharedPreferences = clientApp.sharedPrefs;
                            if (sharedPreferences != null) {
                                // A missing "api_env" entry reads as 2. Then 1 checks the dev
                                // button, 2 checks prod, and any other value leaves both
                                // unchecked.
                                int env = sharedPreferences.getInt("api_env", 2);
                                boolean clientChuckerEnabled = appChuckerPreferences.isEnabled();
                                App.DebugSettings initialSettings = new App.DebugSettings(env, clientChuckerEnabled);
                                if (env != 1) {
                                    if (env == 2) {
                                        HeapInternal.instrument_android_widget_RadioGroup_check(radioGroup, R.id.env_button_prod);
                                    }
                                } else {
                                    HeapInternal.instrument_android_widget_RadioGroup_check(radioGroup, R.id.env_button_dev);
                                }
                                // The ref starts equal to initialSettings, so a dialog closed
                                // without changes compares equal and triggers no switch.
                                ObjectRef<App.DebugSettings> newSettings = new ObjectRef<>();
                                newSettings.element = initialSettings;
                                HeapInternal.instrument_android_widget_RadioGroup_setOnCheckedChangeListener(radioGroup, new EnvironmentRadioListener(newSettings));
                                // 8 is View.GONE: the checkbox is hidden, yet it is still set to
                                // the stored logging state so any value read from it matches.
                                appChuckerEnabledCheckbox.setVisibility(8);
                                appChuckerEnabledCheckbox.setChecked(appChuckerPreferences.isEnabled());
                                CheckBoxListener checkBoxListener = new CheckBoxListener(newSettings);
                                appChuckerEnabledCheckbox.setOnCheckedChangeListener(checkBoxListener);
                                Context context = fragment.requireContext();
                                // With cancelling disabled and only a positive button, the dialog
                                // closes only through EnvironmentSwitchListener.
                                new AlertDialog.Builder(context).setTitle(R.string.title_environment_picker).setView(dialogLayout).setPositiveButton(android.R.string.ok, new EnvironmentSwitchListener(newSettings, initialSettings, this)).setCancelable(false).create().show();
                                return handled;
                            }
                            // Reached when the app's sharedPrefs was never assigned.
                            Intrinsics.throwUninitializedPropertyAccessException("sharedPrefs");
                            throw null;
                        }
                        n = R.id.env_radio_group;
                    } else {
                        n = R.id.env_button_prod;
                    }
                }
            }
            // Reached when any required child lookup returned null.
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(n));
            throw new NullPointerException(message);
        } else {
            handled = false;
        }
        return handled;
    }

    /** The version check screen's message tap: opens the picker, as the sign-in logo's tenth tap does. */
    public final void toggleEnvironmentSelector() {
        // Reuses the HideLoadingAction branch, which always builds and shows the dialog.
        handleAction(HideLoadingAction.INSTANCE);
    }
}
