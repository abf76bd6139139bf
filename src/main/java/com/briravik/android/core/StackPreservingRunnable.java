/*
 * Wraps a task together with a stack trace captured elsewhere, so a failure can be reported
 * alongside where the task came from.
 */
package com.briravik.android.core;

/**
 * Runs the wrapped runnable and hands any Throwable it raises to
 * {@link HeapErrorHandler}.
 */
public final class StackPreservingRunnable implements Runnable {
    public final Runnable runnable;
    public final StackTraceElement[] stack;

    public StackPreservingRunnable(Runnable runnable, StackTraceElement[] stack) {
        this.runnable = runnable;
        this.stack = stack;
    }

    @Override
    public void run() {
        try {
            this.runnable.run();
        } catch (ThreadDeath d) {
            // ThreadDeath is let through so a stopped thread still terminates.
            throw d;
        } catch (Throwable t) {
            // The extra Throwable carries the saved stack and is attached as suppressed, so the
            // report shows both the failure and the creation site.
            Throwable fakeException = new Throwable();
            fakeException.setStackTrace(this.stack);
            t.addSuppressed(fakeException);
            HeapErrorHandler.handleFatal(t);
        }
    }
}
