/*
 * Maps an app action object to a Heap analytics event and sends it through
 * HeapUtils.trackEventSafely. Nine singleton actions are matched by equality with their INSTANCE,
 * and the rest are matched by instanceof. Actions without a payload only pick an event name and
 * fall through to one shared send with an empty property map. Actions with a payload send their
 * own map and return early, and page views are also reported as a screen to AppLogger. An action
 * that matches no case sends nothing.
 */
package com.fenrolin.mobile.client;

import android.support.v4.media.b_2;

import app.seldevel.internal.AppLogger;

import app.heap.HeapUtils;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import tracking.AnnouncementOpened;
import tracking.ChatReceived;
import app.di.EmptyEventSingletonI;
import app.di.EmptyEventSingletonH;
import app.di.EmptyEventSingletonJ;
import app.di.EmptyEventSingletonK;
import app.di.EmptyEventSingletonL;
import app.di.CommsTabClick;
import app.di.CommsTabImpression;
import app.di.EmptyEventSingletonC;
import app.di.EmptyEventSingletonM;
import app.di.EmptyEventSingletonB;
import app.di.EmptyEventSingletonD;
import app.di.EmptyEventSingletonF;
import app.di.HomeFeedClick;
import app.di.HomeFeedImpression;
import app.di.PageView;
import app.di.RegisteredProgramView;
import app.di.EmptyEventSingletonG;
import app.di.EmptyEventSingletonE;
import app.di.EmptyEventSingletonA;
import app.di.TabView;
import app.di.UpcomingProgramView;

public final class AnalyticsTracker {
    /**
     * The action must be non-null. Each case is tested in order, so the first matching case picks
     * the event name.
     */
    public static final void trackAction(b_2 event) {
        String heapEvent;
        Intrinsics.checkNotNullParameter(event, "action");
        // These singleton cases only set heapEvent, and the event is sent once by the call at the
        // end of the method.
        if (Intrinsics.areEqual(event, EmptyEventSingletonM.INSTANCE)) {
            heapEvent = "Event Create";
        } else if (Intrinsics.areEqual(event, EmptyEventSingletonD.INSTANCE)) {
            heapEvent = "Event Edit";
        } else if (Intrinsics.areEqual(event, EmptyEventSingletonB.INSTANCE)) {
            heapEvent = "Event Delete";
        } else if (Intrinsics.areEqual(event, EmptyEventSingletonA.INSTANCE)) {
            heapEvent = "Score Submitted";
        } else if (Intrinsics.areEqual(event, EmptyEventSingletonE.INSTANCE)) {
            heapEvent = "Score Edited";
        } else if (Intrinsics.areEqual(event, EmptyEventSingletonC.INSTANCE)) {
            heapEvent = "Event Cancel";
        } else if (Intrinsics.areEqual(event, EmptyEventSingletonF.INSTANCE)) {
            heapEvent = "Event Uncancel";
        } else if (Intrinsics.areEqual(event, EmptyEventSingletonG.INSTANCE)) {
            heapEvent = "RSVP";
        } else if (Intrinsics.areEqual(event, EmptyEventSingletonH.INSTANCE)) {
            heapEvent = "Check In";
        } else {
            Map properties;
            // A page view is reported twice: first as a screen on AppLogger, then as a Heap event
            // that carries the page name.
            if (event instanceof PageView) {
                AppLogger analytics = App.Companion.getSeldevel();
                // When no AppLogger is available, the screen call is skipped and only the Heap
                // event is sent.
                if (analytics != null) {
                    String title = ((PageView) event).name;
                    Intrinsics.checkNotNullParameter(title, "title");
                    analytics.screen(title, null);
                }
                // The property map holds a single "name" entry taken from the action, and the same
                // pattern is used for tab and program views below.
                properties = MapsKt.mapOf(new Pair("name", ((PageView) event).name));
                HeapUtils.trackEventSafely("Page View", properties);
                return;
            } else if (event instanceof TabView) {
                properties = MapsKt.mapOf(new Pair("name", ((TabView) event).name));
                HeapUtils.trackEventSafely("Tab View", properties);
                return;
            } else if (event instanceof UpcomingProgramView) {
                properties = MapsKt.mapOf(new Pair("name", ((UpcomingProgramView) event).name));
                HeapUtils.trackEventSafely("Upcoming Program View", properties);
                return;
            } else if (event instanceof RegisteredProgramView) {
                properties = MapsKt.mapOf(new Pair("name", ((RegisteredProgramView) event).name));
                HeapUtils.trackEventSafely("Registered Program View", properties);
                return;
            } else if (event instanceof EmptyEventSingletonI) {
                heapEvent = "Chat Sent";
            } else if (event instanceof ChatReceived) {
                heapEvent = "Chat Received";
            } else if (event instanceof EmptyEventSingletonJ) {
                heapEvent = "Coach Note Created";
            } else if (event instanceof EmptyEventSingletonK) {
                heapEvent = "Coach Note Opened";
            } else if (event instanceof EmptyEventSingletonL) {
                heapEvent = "Coach Note Replied";
            } else if (event instanceof HomeFeedImpression) {
                // Home feed actions pass their own params map through unchanged as the event
                // properties.
                properties = ((HomeFeedImpression) event).params;
                HeapUtils.trackEventSafely("Home Feed Impression", properties);
                return;
            } else if (event instanceof HomeFeedClick) {
                properties = ((HomeFeedClick) event).params;
                HeapUtils.trackEventSafely("Home Feed Click", properties);
                return;
            } else if (event instanceof AnnouncementOpened) {
                heapEvent = "Announcement Opened";
            } else if (event instanceof CommsTabImpression) {
                // For impressions the "type" property is always null. Clicks fill it from the
                // thread type.
                properties = MapsKt.mapOf(new Pair("type", null));
                HeapUtils.trackEventSafely("Comms Tab Impression", properties);
                return;
            } else if (event instanceof CommsTabClick) {
                properties = MapsKt.mapOf(new Pair("type", ((CommsTabClick) event).threadType));
                HeapUtils.trackEventSafely("Comms Tab Click", properties);
                return;
            } else {
                // Unknown action types are dropped without any event.
                return;
            }
        }
        // Reached only by the cases that set heapEvent without returning.
        HeapUtils.trackEventSafely(heapEvent, MapsKt.emptyMap());
    }
}
