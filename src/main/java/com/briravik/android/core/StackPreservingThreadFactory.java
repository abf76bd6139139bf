package com.briravik.android.core;

import java.util.Arrays;
import java.util.concurrent.ThreadFactory;

/**
 * Thread factory that creates threads that preserve the stack trace of the creating
 * thread.
 */
public final class StackPreservingThreadFactory implements ThreadFactory {
    @Override
    public Thread newThread(Runnable r) {
        StackTraceElement[] st = Thread.currentThread().getStackTrace();
        // Drops the first captured frame; the trace is taken on the creating thread, not the new
        // one.
        st = Arrays.copyOfRange(st, 1, st.length);
        StackPreservingRunnable wrapper = new StackPreservingRunnable(r, st);
        return new Thread(wrapper);
    }
}
