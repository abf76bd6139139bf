package app.editevent.messages;

import kotlin.Unit;

/**
 * awaitCompletion is a coroutine suspend call, and frame is its continuation.
 */
public interface UiActionSource {
    Object awaitCompletion(mi.d_2<? super s_2> frame);
}
