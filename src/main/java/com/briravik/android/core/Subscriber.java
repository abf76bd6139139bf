/*
 * Event receiver; subscribing twice to one type delivers each event twice.
 */
package com.briravik.android.core;

public interface Subscriber {
    public default void subscribeTo(ActivityEvent.EventType2 type) {
        type.subscribers.add(this);
    }

    public void onEvent(ActivityEvent event);
}
