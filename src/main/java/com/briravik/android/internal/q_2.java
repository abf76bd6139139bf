package com.briravik.android.internal;

import android.content.Context;

import com.briravik.android.core.HeapErrorHandler;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The analytics SDK's public entry point (R8 name q_2), which the bundled copy lacks; written from its
 * callers (App.initEnvironment2, HeapUtils.trackEventSafely) with only the members they call:
 * e = init, c = addEventProperties, d = addUserProperties, f = track. Nothing is uploaded: tracked
 * events, with the event properties merged in, are kept in memory (the last MAX_EVENTS).
 */
public final class q_2 {
    public static final int MAX_EVENTS = 500;

    public static volatile String envId;

    private static final Map<String, Object> eventProperties = new LinkedHashMap<>();
    private static final Map<String, Object> userProperties = new LinkedHashMap<>();
    private static final ArrayDeque<Event> events = new ArrayDeque<>();

    public static final class Event {
        public final String name;
        public final Map<String, Object> properties;

        Event(String name, Map<String, Object> properties) {
            this.name = name;
            this.properties = properties;
        }
    }

    public static void e(Context context, String envId) {
        q_2.envId = envId;
    }

    public static synchronized void c(Map<String, ?> properties) {
        eventProperties.putAll(properties);
    }

    public static synchronized void d(Map<String, ?> properties) {
        userProperties.putAll(properties);
    }

    /** Dropped once the SDK is disabled after a fatal error, as the SDK's error handler decides. */
    public static synchronized void f(String event, Map<String, ?> properties) {
        if (HeapErrorHandler.disabled) return;
        Map<String, Object> all = new LinkedHashMap<>(eventProperties);
        if (properties != null) all.putAll(properties);
        if (events.size() == MAX_EVENTS) events.removeFirst();
        events.addLast(new Event(event, all));
    }

    public static synchronized List<Event> recordedEvents() {
        return new ArrayList<>(events);
    }
}
