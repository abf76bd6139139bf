/*
 * Carries an event type and an optional payload; each EventType2 constant keeps its own subscriber
 * list, so registration and dispatch go through the enum rather than a separate registry.
 */
package com.briravik.android.core;

import java.util.ArrayList;
import java.util.List;

public final class ActivityEvent {
    public final EventType2 type;
    public Object payload = null;

    public ActivityEvent(EventType2 type) {
        this.type = type;
    }

    public enum EventType2 {
        ACTIVITY_CREATED,
        ACTIVITY_STARTED,
        ACTIVITY_RESUMED,
        ACTIVITY_PAUSED,
        ACTIVITY_STOPPED,
        ACTIVITY_DESTROYED,
        CONFIGURATION_CHANGE_STARTED,
        INIT_COMPLETED,
        APP_FOREGROUNDED,
        APP_BACKGROUNDED,
        ACTIVITY_TRANSITION_STARTED,
        ACTIVITY_TRANSITION_COMPLETED,
        ALERT_DIALOG_NEG_BUTTON_SELECTED,
        ALERT_DIALOG_POS_BUTTON_SELECTED,
        FRAGMENT_TRANSITION_COMPLETED,
        TRACKING_ENABLED,
        TRACKING_DISABLED;

        /**
         * Mutable list that lives as long as the constant; Subscriber.subscribeTo appends to it
         * and EventDispatcher.dispatch walks it in insertion order.
         */
        List<Subscriber> subscribers = new ArrayList<Subscriber>();
    }
}
