/*
 * Suspending action whose continuation is resumed with a Boolean result.
 */
package app.main;

public interface BooleanSuspendAction {
    Object awaitBoolean(kotlin.coroutines.Continuation<? super Boolean> continuation);
}
