// Stand-in for the LaunchDarkly Android client (com.launchdarkly:launchdarkly-android-client-sdk),
// which Maven Central does not serve. It holds only the members the app calls and never contacts
// LaunchDarkly: a flag answers from the app-private SharedPreferences file "launchdarkly_flags"
// (boolean under the flag key) and otherwise with the default the caller passes.
package com.launchdarkly.sdk.android;

import android.app.Application;
import android.content.SharedPreferences;

import com.launchdarkly.sdk.LDContext;

import java.io.Closeable;

public class LDClient implements Closeable {
    public static final String FLAGS_PREFS = "launchdarkly_flags";

    private final SharedPreferences flags;
    private final LDConfig config;
    private final LDContext context;

    private LDClient(Application application, LDConfig config, LDContext context) {
        this.flags = application.getSharedPreferences(FLAGS_PREFS, 0);
        this.config = config;
        this.context = context;
    }

    public static LDClient init(Application application, LDConfig config, LDContext context, int startWaitSeconds) {
        return new LDClient(application, config, context);
    }

    public boolean boolVariation(String flagKey, boolean defaultValue) {
        return flags.getBoolean(flagKey, defaultValue);
    }

    @Override
    public void close() {
    }
}
