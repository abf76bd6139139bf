/*
 * Delivers an event synchronously to each subscriber of its type, in registration order.
 */
package com.briravik.android.core;

public interface EventDispatcher {
    public static void dispatch(ActivityEvent event) {
        for (Subscriber subscriber : event.type.subscribers) {
            subscriber.onEvent(event);
        }
    }
}
