// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics, not to be had here):
// only what App calls; it reports nowhere.
package com.google.firebase.crashlytics;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setCrashlyticsCollectionEnabled(Boolean enabled) {
    }
}
