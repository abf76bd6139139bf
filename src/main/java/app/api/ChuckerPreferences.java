/*
 * Stores the Chucker on/off flag as a boolean in private app shared preferences, off by default.
 */
package app.api;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

public final class ChuckerPreferences implements ChuckerSettings {

    public final SharedPreferences prefs;

    public ChuckerPreferences(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("shared_prefs_name",
                Context.MODE_PRIVATE);
    }

    @SuppressLint("ApplySharedPref")
    @Override
    public void setEnabled(boolean enabled) {
        // commit() blocks until the value is written to storage, unlike apply(); the lint warning
        // against that is suppressed above.
        prefs.edit()
                .putBoolean("prefs_key_chucker", enabled)
                .commit();
    }

    @Override
    public boolean isEnabled() {
        return prefs.getBoolean("prefs_key_chucker", false);
    }
}
