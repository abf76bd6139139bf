/*
 * Handles the OK button of the environment dialog. It always dismisses the dialog, then does
 * nothing more when the chosen settings equal the original ones. Otherwise it checks that the
 * environment is 1 or 2 and saves it under "api_env". It then applies the logging flag to the
 * app's ChuckerSettings and restarts the process through ProcessPhoenix, aimed at the app's
 * MAIN/DEFAULT activity.
 */
package app.ui;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;


import com.briravik.android.internal.HeapInternal;
import com.jakewharton.processphoenix.ProcessPhoenix;
import com.fenrolin.mobile.client.App;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import app.api.ChuckerSettings;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class EnvironmentSwitchListener implements DialogInterface.OnClickListener {
    public final EnvironmentPicker picker;

    public final App.DebugSettings originalSettings;

    /**
     * Updated by the dialog's listeners and read only when the button is clicked.
     */
    public final ObjectRef newSettings;

    public EnvironmentSwitchListener(ObjectRef objectRef, App.DebugSettings debugSettings, EnvironmentPicker environment) {
        this.newSettings = objectRef;
        this.originalSettings = debugSettings;
        this.picker = environment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        HeapInternal.capture_android_content_DialogInterface_OnClickListener_onClick(dialogInterface, which);
        ObjectRef newSettings = this.newSettings;
        Intrinsics.checkNotNullParameter(newSettings, "$newSettings");
        App.DebugSettings originalSettings = this.originalSettings;
        Intrinsics.checkNotNullParameter(originalSettings, "$originalSettings");
        EnvironmentPicker environmentPicker = this.picker;
        Intrinsics.checkNotNullParameter(environmentPicker, "this$0");
        dialogInterface.dismiss();
        // Compared with equals through areEqual, so this depends on DebugSettings' equality.
        if (!Intrinsics.areEqual(newSettings.element, originalSettings)) {
            App.DebugSettings settings = (App.DebugSettings)newSettings.element;
            App app = environmentPicker.app;
            app.getClass();
            Intrinsics.checkNotNullParameter(settings, "debugSettings");
            int env = settings.getEnv();
            // Validation happens before anything is written, so a bad value leaves stored
            // preferences untouched.
            if (env != 1 && env != 2) {
                throw new IllegalArgumentException("Invalid environment: " + env);
            }
            SharedPreferences sharedPreferences = app.sharedPrefs;
            if (sharedPreferences != null) {
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putInt("api_env", env);
                // commit writes synchronously, so the value is on disk before the process exits
                // below.
                editor.commit();
                ChuckerSettings chuckerSettings = app.hostConfig;
                if (chuckerSettings != null) {
                    chuckerSettings.setEnabled(settings.getEnableNetworkLog());
                    // Restart the process on the app's default activity so the new settings take effect.
                    Intent[] intents = new Intent[1];
                    Intent intent = new Intent("android.intent.action.MAIN", null);
                    // 268468224 is FLAG_ACTIVITY_NEW_TASK combined with FLAG_ACTIVITY_CLEAR_TASK,
                    // so the relaunched activity starts a fresh task.
                    intent.addFlags(268468224);
                    intent.addCategory("android.intent.category.DEFAULT");
                    String applicationPackage = app.getPackageName();
                    // Of all activities matching MAIN with the DEFAULT category, the loop takes
                    // the first one from this app's own package and throws if none is found.
                    Iterator<ResolveInfo> it = app.getPackageManager().queryIntentActivities(intent, 0).iterator();
                    ActivityInfo activityInfo;
                    do {
                        if (!it.hasNext()) {
                            throw new IllegalStateException(("Unable to determine default activity for "
                                    + applicationPackage + ". Does an activity specify the DEFAULT category in its intent filter?"));
                        }
                        activityInfo = it.next().activityInfo;
                    } while (!activityInfo.packageName.equals(applicationPackage));
                    intent.setComponent(new ComponentName(applicationPackage, activityInfo.name));
                    intents[0] = intent;
                    Intent restartIntent = new Intent(app, ProcessPhoenix.class);
                    // FLAG_ACTIVITY_NEW_TASK is needed because the start comes from the app
                    // object, not an activity.
                    restartIntent.addFlags(268435456);
                    restartIntent.putParcelableArrayListExtra("phoenix_restart_intents", new ArrayList<>(Arrays.asList(intents)));
                    app.startActivity(restartIntent);
                    Context context = app;
                    if (context instanceof Activity) {
                        ((Activity)context).finish();
                    }
                    // Killing the current process leaves ProcessPhoenix to launch a new one, which
                    // then reads the saved "api_env".
                    Runtime.getRuntime().exit(0);
                    return;
                }
                // Reached when the app's hostConfig was never assigned.
                Intrinsics.throwUninitializedPropertyAccessException("hostConfig");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("sharedPrefs");
            throw null;
        }
    }
}
