/*
 * Runs one of several unrelated small jobs, chosen by the integer kind, and casts target and
 * payload to that job's types only when run executes. Kinds 0 through 9 each have their own
 * branch, and any other value reaches the default, which shows or hides a RecyclerView. Two
 * branches wrap a callback so that cleanup still happens if it throws: releasing a scope, or
 * asking an executor to schedule its next command. The longest branch posts a gzip-compressed JSON
 * telemetry event over HTTP and throws the response away.
 */
package app.dispatch;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.util.Log;
import android.view.ViewGroup;

import androidx.fragment.app.b1_2;
import androidx.fragment.app.f0_2;
import androidx.recyclerview.widget.RecyclerView;

import app.db.CommandExecutor;
import app.heap.Logger2;

import com.seldevel.ui.presentation.ViewPresenter;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.fenrolin.mobile.client.main.MainActivity;

import heap.config.HeapAppConfig;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.GZIPOutputStream;

import l0.e2_2;

import metric.TraceMetric;

import org.json.JSONObject;

import queue.SerialTaskQueue;

import registry.ObserverRegistry;

import supply.ValueSupplier;

import trace.TraceSession;

import vi.i_2;

/**
 * Runnable that performs one of several small tasks, chosen by {@code kind}.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Fixed at construction, it picks the switch branch, so one instance always does the same job.
     */
    public final int kind;
    /**
     * Target and payload are untyped, so a pair that doesn't match kind only fails with
     * ClassCastException inside run, not when the object is built.
     */
    public final Object target;
    public final Object payload;

    public TaskRunnable(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        Object payload = this.payload;
        // Zero is View.VISIBLE; only the default branch changes it, to 8 (View.GONE).
        int visibility = 0;
        switch (kind) {
            case 0:
                UserNameFormatter.ReleasableScope releasableScope = (UserNameFormatter.ReleasableScope) target;
                Runnable runnable = (Runnable) payload;
                // Calling getClass makes a null scope throw before the runnable starts, so release
                // is never reached on a null scope.
                releasableScope.getClass();
                try {
                    runnable.run();
                    return;
                } finally {
                    // This runs in finally, so the scope is released even when the runnable
                    // throws; the exception still escapes run.
                    releasableScope.release();
                }
            case 1:
                androidx.fragment.app.j_2.c_2 transitionInfo = (androidx.fragment.app.j_2.c_2) target;
                b1_2.b_2 operation = (b1_2.b_2) payload;
                i_2.f(transitionInfo, "$transitionInfo");
                i_2.f(operation, "$operation");
                transitionInfo.a();
                if (f0_2.J(2)) {
                    StringBuilder message = new StringBuilder("Transition for operation ");
                    message.append(operation);
                    message.append(" has completed");
                    Log.v("FragmentManager", message.toString());
                    return;
                }
                return;
            case 2:
                androidx.lifecycle.f_2 dispatchQueue = (androidx.lifecycle.f_2) target;
                Runnable runnable2 = (Runnable) payload;
                i_2.f(dispatchQueue, "this$0");
                i_2.f(runnable2, "$runnable");
                // A false from offer means the runnable was not queued. The code throws instead of
                // dropping it silently, so dispatchQueue.a() only runs after the runnable was
                // actually added.
                if (!dispatchQueue.d.offer(runnable2)) {
                    throw new IllegalStateException("cannot enqueue any more runnables".toString());
                }
                dispatchQueue.a();
                return;
            case 3:
                Runnable command = (Runnable) payload;
                CommandExecutor executor = (CommandExecutor) target;
                i_2.f(command, "$command");
                i_2.f(executor, "this$0");
                try {
                    command.run();
                    return;
                } finally {
                    // Because scheduleNext sits in finally, the executor moves on to its next
                    // command even if this one throws, and the command's exception still
                    // propagates.
                    executor.scheduleNext();
                }
            case 4:
                ViewPresenter presenter = (ViewPresenter) target;
                ViewGroup container = (ViewGroup) payload;
                i_2.f(presenter, "this$0");
                i_2.f(container, "$this_run");
                presenter.e(container);
                return;
            case 5:
                JobService jobService = (JobInfoSchedulerService) target;
                JobParameters jobParameters = (JobParameters) payload;
                int schedulerInit = JobInfoSchedulerService.a;
                // Passing false tells JobScheduler that this job needs no rescheduling.
                jobService.jobFinished(jobParameters, false);
                return;
            case 6:
                ObserverRegistry observerRegistry = (ObserverRegistry) target;
                // The lock covers choosing the list and adding to it, so a supplier can't land in
                // pendingSuppliers after resolvedValues has been set by code that locks the same
                // registry. valueSupplier.get() is called while the lock is held.
                ValueSupplier valueSupplier = (ValueSupplier) payload;
                // Until values are resolved the supplier itself is kept; afterwards its value is stored.
                synchronized (observerRegistry) {
                    (observerRegistry.resolvedValues == null ? observerRegistry.pendingSuppliers : observerRegistry.resolvedValues).add(observerRegistry.resolvedValues == null ? valueSupplier : (Object) valueSupplier.get());
                }
                return;
            case 7:
                TraceSession traceSession = (TraceSession) target;
                com.google.firebase.perf.util.h_2 time = (com.google.firebase.perf.util.h_2) payload;
                Logger2 logger2 = TraceSession.logger;
                // The result may be null, and only non-null readings are appended to
                // metricReadings.
                TraceMetric metric = traceSession.collectMetric(time);
                if (metric != null) {
                    traceSession.metricReadings.add(metric);
                    return;
                }
                return;
            case 8:
                HeapAppConfig heapAppConfig = (HeapAppConfig) target;
                JSONObject telemetry = (JSONObject) payload;
                com.briravik.android.internal.c_2 endpointConfig = com.briravik.android.internal.q_2.a;
                Log.i("Heap", "Sending a telemetry event");
                URL url;
                try {
                    url = new URL(com.briravik.android.internal.q_2.a("heap.endpoint.telemetry", "https://briravik.com/api/mobile_telemetry", new e2_2(6, heapAppConfig.getPackageName())));
                } catch (Exception invalidUrl) {
                    // If building the endpoint URL throws for any reason, the event is dropped
                    // with no log entry and no retry.
                    return;
                }
                HttpURLConnection httpURLConnection = null;
                try {
                    // The connection is wrapped by Firebase Performance monitoring before it is
                    // configured, so the request is measured like the app's other traffic.
                    httpURLConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                    httpURLConnection.setInstanceFollowRedirects(true);
                    httpURLConnection.setRequestProperty("Content-Type", "application/json");
                    httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
                    httpURLConnection.setDoOutput(true);
                    OutputStream outputStream = httpURLConnection.getOutputStream();
                    // The chain is writer to gzip to the connection, which matches the
                    // Content-Encoding header set above: the JSON text is UTF-8 encoded and then
                    // compressed.
                    OutputStream zip = new GZIPOutputStream(outputStream);
                    try {
                        OutputStreamWriter outputStreamWriter = new OutputStreamWriter(zip, "UTF-8");
                        try {
                            outputStreamWriter.write(telemetry.toString());
                            outputStreamWriter.flush();
                        } catch (Throwable writeError) {
                            try {
                                outputStreamWriter.close();
                            } catch (Throwable closeError) {
                                // A failure while closing is attached as suppressed, so the first
                                // write error is the one rethrown.
                                writeError.addSuppressed(closeError);
                            }
                            throw writeError;
                        }
                        outputStreamWriter.close();
                    } catch (Throwable streamError) {
                        try {
                            zip.close();
                        } catch (Throwable closeError) {
                            streamError.addSuppressed(closeError);
                        }
                        throw streamError;
                    }
                    // The gzip trailer must be complete before getInputStream, because that call
                    // finishes the request and waits for the server's reply.
                    zip.close();
                    InputStream inputStream = httpURLConnection.getInputStream();
                    try {
                        // The bytes read are discarded; reading until read returns -1 only
                        // consumes the whole response body.
                        byte[] buffer = new byte[4096];
                        // Drain the response body.
                        while (inputStream.read(buffer) != -1) {
                        }
                    } catch (Throwable readError) {
                        if (inputStream != null) {
                            try {
                                inputStream.close();
                            } catch (Throwable closeError) {
                                readError.addSuppressed(closeError);
                            }
                        }
                        throw readError;
                    }
                    inputStream.close();
                } catch (com.briravik.android.core.f_2 e) {
                    Log.w("Heap", "Error sending telemetry to " + url + ": " + e);
                } catch (IOException e) {
                    Log.w("Heap", "Error sending telemetry to " + url + ": " + e);
                } finally {
                    // The connection stays null if openConnection or instrument threw, so
                    // disconnect runs only on a connection that was obtained.
                    if (httpURLConnection != null) {
                        httpURLConnection.disconnect();
                    }
                }
                return;
            case 9:
                SerialTaskQueue taskQueue = (SerialTaskQueue) target;
                Runnable task = (Runnable) payload;
                // The queue is only null-checked here; the task runs at once on the thread
                // executing this runnable.
                taskQueue.getClass();
                task.run();
                return;
            default:
                RecyclerView recyclerView = (RecyclerView) target;
                MainActivity activity = (MainActivity) payload;
                int activityInit = MainActivity.INIT_TOKEN;
                i_2.f(recyclerView, "$this_apply");
                i_2.f(activity, "this$0");
                // For example, if listHidden holds true the view is set to 8 and hidden; if it
                // holds false it stays at 0 and is shown.
                if (activity.listHidden.get()) {
                    visibility = 8;
                }
                recyclerView.setVisibility(visibility);
                return;
        }
    }

    /**
     * This shortcut for kind 3 takes its arguments in the opposite order to the fields: the
     * command becomes payload and the executor becomes target.
     */
    public TaskRunnable(Runnable command, CommandExecutor executor) {
        this.kind = 3;
        this.payload = command;
        this.target = executor;
    }
}
