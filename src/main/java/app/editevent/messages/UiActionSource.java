package app.editevent.messages;

import kotlin.Unit;

/**
 * awaitCompletion is a coroutine suspend call, and frame is its continuation.
 */
public interface UiActionSource {
    Object awaitCompletion(kotlin.coroutines.Continuation<? super Unit> frame);
}
