/*
 * Coroutine exception handler, registered under CoroutineExceptionHandler.Key, that logs each
 * uncaught exception at error level through Timber and ignores the context.
 */
package app.main;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ErrorLoggingHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public ErrorLoggingHandler() {
        super(CoroutineExceptionHandler.Key);
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        timber.log.Timber.Forest.e(exception);
    }
}
