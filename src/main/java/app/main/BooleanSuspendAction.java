package app.main;

/**
 * Suspending call whose Boolean result arrives through the continuation.
 */
public interface BooleanSuspendAction {
    Object awaitBoolean(mi.d_2<? super Boolean> continuation);
}
