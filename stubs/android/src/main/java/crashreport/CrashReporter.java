// Stand-in for Firebase Crashlytics (com.google.firebase.crashlytics.FirebaseCrashlytics and the
// data-collection state App.onCreate drives). The real client needs an initialised FirebaseApp and
// Google's servers, which cannot be had here. Nothing is sent anywhere: while collection is enabled,
// log lines and exceptions are kept in memory (the last MAX_RECORDS of each) and dropped otherwise.
package crashreport;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

import tasks.AppModule;

public final class CrashReporter {
    /**
     * Crashlytics limits by other measures, 64 kB of log text and the last eight non-fatal
     * exceptions per session, where this stub keeps up to 200 entries of each.
     */
    public static final int MAX_RECORDS = 200;

    private static CrashReporter instance;

    public final Controller controller;

    private final ArrayDeque<String> logs = new ArrayDeque<>();
    private final ArrayDeque<Throwable> exceptions = new ArrayDeque<>();

    private CrashReporter(Context context) {
        this.controller = new Controller(new State(new PlatformApp(context)));
    }

    public static synchronized CrashReporter getInstance() {
        if (instance == null) {
            instance = new CrashReporter(currentApplication());
        }
        return instance;
    }

    /** The running Application, found as Firebase's own init provider would be handed it. */
    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No running application", e);
        }
    }

    public void log(String message) {
        if (!controller.state.isCollectionEnabled()) return;
        synchronized (logs) {
            if (logs.size() == MAX_RECORDS) logs.removeFirst();
            logs.addLast(message);
        }
    }

    public void recordException(Throwable throwable) {
        if (!controller.state.isCollectionEnabled()) return;
        synchronized (exceptions) {
            if (exceptions.size() == MAX_RECORDS) exceptions.removeFirst();
            exceptions.addLast(throwable);
        }
    }

    public List<String> recordedLogs() {
        synchronized (logs) {
            return new ArrayList<>(logs);
        }
    }

    public List<Throwable> recordedExceptions() {
        synchronized (exceptions) {
            return new ArrayList<>(exceptions);
        }
    }

    public static final class Controller {
        public final State state;

        Controller(State state) {
            this.state = state;
        }
    }

    public static final class PlatformApp {
        public final Context context;

        PlatformApp(Context context) {
            this.context = context;
        }

        /**
         * Empty here: FirebaseApp's check throws IllegalStateException once the app has been
         * deleted.
         */
        public void checkNotDeleted() {
        }
    }

    /** The data-collection arbiter: the setting persisted in "com.google.firebase.crashlytics". */
    public static final class State {
        public final PlatformApp app;
        public final SharedPreferences prefs;
        public final Object taskLock = new Object();
        public AppModule taskSource = new AppModule();
        public boolean taskResolved;
        public boolean fromManifest;
        public Boolean collectionEnabled;

        State(PlatformApp app) {
            this.app = app;
            this.prefs = app.context.getSharedPreferences("com.google.firebase.crashlytics", 0);
            if (prefs.contains("firebase_crashlytics_collection_enabled")) {
                collectionEnabled = prefs.getBoolean("firebase_crashlytics_collection_enabled", true);
            } else {
                fromManifest = true;
                collectionEnabled = readManifestSetting(app.context);
            }
        }

        /** The manifest's meta-data "firebase_crashlytics_collection_enabled", or null when absent. */
        public Boolean readManifestSetting(Context context) {
            try {
                PackageManager pm = context.getPackageManager();
                ApplicationInfo info = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                Bundle meta = info.metaData;
                if (meta != null && meta.containsKey("firebase_crashlytics_collection_enabled")) {
                    return meta.getBoolean("firebase_crashlytics_collection_enabled");
                }
            } catch (PackageManager.NameNotFoundException e) {
                return null;
            }
            return null;
        }

        /** Unset counts as enabled, as Firebase's default is. */
        public synchronized boolean isCollectionEnabled() {
            // With no stored or manifest setting, this gives true without consulting the app-wide
            // Firebase data-collection default, which the Crashlytics arbiter falls back to.
            return collectionEnabled == null || collectionEnabled;
        }
    }
}
