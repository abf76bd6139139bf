package com.briravik.android.core;

import android.util.Log;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Only the first unhandled error is handled: it disables Heap and is
 * reported to the listener. Later calls return immediately.
 */
public final class HeapErrorHandler {
    /**
     * Flipped once by compareAndSet, so only the first caller, on any thread, runs the disabling
     * steps.
     */
    public static final AtomicBoolean disabling = new AtomicBoolean(false);
    /**
     * Volatile so other threads see the disabled flag as soon as it is set.
     */
    public static volatile boolean disabled = false;

    public static ErrorListener listener;
    public static EventSink sink;

    public interface ErrorListener {
        void logTelemetry(Throwable error);
    }

    // Uncaught exceptions
    public static void handleFatal(Throwable error) {
        try {
            if (!disabling.compareAndSet(false, true)) {
                return;
            }

            Log.e("Heap", "Disabling Heap due to unhandled " +
                    "exception/error:\n" + Log.getStackTraceString(error));

            // Close the sink, mark Heap as disabled and report the error.
            EventSink currentSink = sink;
            // The sink is read once into a local, so a concurrent reassignment cannot slip in
            // between the null check and close.
            if (currentSink != null) {
                currentSink.close();
            }
            disabled = true;

            listener.logTelemetry(error);
        } catch (ThreadDeath death) {
            // ThreadDeath is rethrown so a stopped thread still ends.
            throw death;
        } catch (Throwable ignored) {
            // Errors while handling an error are swallowed.
        }
    }
}
