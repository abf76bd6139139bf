/*
 * Builds its context once, in the constructor, from a job, one more context element and an
 * ErrorReportingHandler; getCoroutineContext returns that same object each time.
 */
package app.seldevel.internal;

import app.reporting.ErrorReporter;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

import nl.p1_2;
import nl.q0_2;

// CoroutineScope whose uncaught exceptions are passed to an ErrorReporter
public final class ErrorReportingScope implements CoroutineScope {

    public final CoroutineContext scope;

    public ErrorReportingScope(ErrorReporter reporter) {
        p1_2 job = b1.d_2.c();
        ul.c_2 dispatcher = q0_2.a;
        // The handler added last sits in the context under its own key, so failures in coroutines
        // launched here reach the reporter.
        this.scope =
                job
                        .plus(sl.n_2.a)
                        .plus(new ErrorReportingHandler(reporter));
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return scope;
    }
}
