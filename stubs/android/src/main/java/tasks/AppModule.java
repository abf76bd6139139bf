// Stand-in for com.google.android.gms.tasks.TaskCompletionSource<Void> as the crash-reporting
// stand-in (crashreport.CrashReporter) uses it: a one-shot result holder, nothing more.
package tasks;

public final class AppModule {
    private boolean done;

    public synchronized boolean trySetResult(Object value) {
        if (done) return false;
        done = true;
        return true;
    }
}
