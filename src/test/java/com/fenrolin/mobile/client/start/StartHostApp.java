package com.fenrolin.mobile.client.start;

import com.fenrolin.mobile.client.App;
import com.google.firebase.FirebaseApp;

/**
 * The manifest's App as the start host runs it. On a device FirebaseInitProvider initializes
 * FirebaseApp before Application.onCreate; Robolectric starts no manifest provider (robolectric
 * issue 8461), so this does that one step first. It also gives the process the default
 * uncaught-exception handler a device has (Crashlytics passes crashes on to it; without one it
 * exits the JVM unseen): it prints the crash as Android logs it and keeps it for the start command.
 */
public class StartHostApp extends App {

    /** The app's last crash (an uncaught exception on any thread), or null. */
    static volatile Throwable crash;

    @Override
    public void onCreate() {
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            System.out.println("FATAL EXCEPTION: " + thread.getName());
            e.printStackTrace(System.out);
            crash = e;
        });
        // A test before this one left its FirebaseApp (bound to that test's context and stores) in the JVM.
        FirebaseApp.clearInstancesForTest();
        FirebaseApp.initializeApp(this);
        super.onCreate();
    }
}
