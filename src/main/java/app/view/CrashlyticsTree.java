/*
 * Timber tree that sends error-priority logs to the crash reporter and drops every other priority.
 */
package app.view;

import crashreport.CrashReporter;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class CrashlyticsTree extends Timber.Tree {
    @Override
    protected final void log(int priority, String tag, String message, Throwable throwable) {
        Intrinsics.checkNotNullParameter(message, "message");
        // Only error-level messages (priority 6) are forwarded to Crashlytics.
        if (priority == 6) {
            // The message is logged even without a throwable, and an exception is recorded only
            // when one is passed.
            CrashReporter.getInstance().log(message);
            if (throwable != null) {
                CrashReporter.getInstance().recordException(throwable);
            }
        }
    }
}
