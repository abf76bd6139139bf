/*
 * A coroutine exception handler stored under CoroutineExceptionHandler.Key. It wraps each
 * exception it receives in a new Exception, which keeps the original as the cause, and passes that
 * to the ErrorReporter.
 */
package app.seldevel.internal;

import app.reporting.ErrorReporter;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ErrorReportingHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final ErrorReporter reporter;

    public ErrorReportingHandler(ErrorReporter reporter) {
        super(CoroutineExceptionHandler.Key);
        this.reporter = reporter;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        reporter.report(new Exception(exception));
    }
}
