package com.fenrolin.mobile.client;

import android.support.v4.media.b_2;

import app.seldevel.internal.c_2;

import app.heap.HeapUtils;

import j6.g_2;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.EmptyMap;
import kotlin.jvm.internal.Intrinsics;

import tracking.AnnouncementOpened;
import tracking.ChatReceived;
import tracking.ChatSent;
import tracking.CheckIn;
import tracking.CoachNoteCreated;
import tracking.CoachNoteOpened;
import tracking.CoachNoteReplied;
import app.di.CommsTabClick;
import app.di.CommsTabImpression;
import tracking.EventCancel;
import tracking.EventCreate;
import tracking.EventDelete;
import tracking.EventEdit;
import tracking.EventUncancel;
import app.di.HomeFeedClick;
import app.di.HomeFeedImpression;
import app.di.PageView;
import app.di.RegisteredProgramView;
import tracking.Rsvp;
import tracking.ScoreEdited;
import tracking.ScoreSubmitted;
import app.di.TabView;
import app.di.UpcomingProgramView;

/**
 * Maps each app analytics action to a Heap event name. Singleton actions are matched by equality
 * with their INSTANCE. Actions that carry data are matched with instanceof, so the singleton
 * checks must stay ahead of them.
 */
public final class AnalyticsTracker {
    /**
     * A null action throws before any branch runs. Branches that send their own properties return
     * early. The rest fall through to one shared call that sends empty properties.
     */
    public static final void trackAction(b_2 event) {
        String heapEvent;
        Intrinsics.checkNotNullParameter(event, "action");
        if (Intrinsics.areEqual(event, EventCreate.INSTANCE)) {
            heapEvent = "Event Create";
        } else if (Intrinsics.areEqual(event, EventEdit.INSTANCE)) {
            heapEvent = "Event Edit";
        } else if (Intrinsics.areEqual(event, EventDelete.INSTANCE)) {
            heapEvent = "Event Delete";
        } else if (Intrinsics.areEqual(event, ScoreSubmitted.INSTANCE)) {
            heapEvent = "Score Submitted";
        } else if (Intrinsics.areEqual(event, ScoreEdited.INSTANCE)) {
            heapEvent = "Score Edited";
        } else if (Intrinsics.areEqual(event, EventCancel.INSTANCE)) {
            heapEvent = "Event Cancel";
        } else if (Intrinsics.areEqual(event, EventUncancel.INSTANCE)) {
            heapEvent = "Event Uncancel";
        } else if (Intrinsics.areEqual(event, Rsvp.INSTANCE)) {
            heapEvent = "RSVP";
        } else if (Intrinsics.areEqual(event, CheckIn.INSTANCE)) {
            heapEvent = "Check In";
        } else {
            Map properties;
            if (event instanceof PageView) {
                // When App.Companion.getAnalytics() returns null, a page view still reaches Heap
                // but skips the second tracker.
                c_2 analytics = App.Companion.getAnalytics();
                if (analytics != null) {
                    String title = ((PageView) event).name;
                    Intrinsics.checkNotNullParameter(title, "title");
                    g_2.c((g_2) analytics.c.getValue(), title, null, false, 4);
                }
                properties = m9.a_2.s0(new Pair("name", ((PageView) event).name));
                HeapUtils.trackEventSafely("Page View", properties);
                return;
            } else if (event instanceof TabView) {
                properties = m9.a_2.s0(new Pair("name", ((TabView) event).name));
                HeapUtils.trackEventSafely("Tab View", properties);
                return;
            } else if (event instanceof UpcomingProgramView) {
                properties = m9.a_2.s0(new Pair("name", ((UpcomingProgramView) event).name));
                HeapUtils.trackEventSafely("Upcoming Program View", properties);
                return;
            } else if (event instanceof RegisteredProgramView) {
                properties = m9.a_2.s0(new Pair("name", ((RegisteredProgramView) event).name));
                HeapUtils.trackEventSafely("Registered Program View", properties);
                return;
            } else if (event instanceof ChatSent) {
                heapEvent = "Chat Sent";
            } else if (event instanceof ChatReceived) {
                heapEvent = "Chat Received";
            } else if (event instanceof CoachNoteCreated) {
                heapEvent = "Coach Note Created";
            } else if (event instanceof CoachNoteOpened) {
                heapEvent = "Coach Note Opened";
            } else if (event instanceof CoachNoteReplied) {
                heapEvent = "Coach Note Replied";
            } else if (event instanceof HomeFeedImpression) {
                properties = ((HomeFeedImpression) event).properties;
                HeapUtils.trackEventSafely("Home Feed Impression", properties);
                return;
            } else if (event instanceof HomeFeedClick) {
                properties = ((HomeFeedClick) event).properties;
                HeapUtils.trackEventSafely("Home Feed Click", properties);
                return;
            } else if (event instanceof AnnouncementOpened) {
                heapEvent = "Announcement Opened";
            } else if (event instanceof CommsTabImpression) {
                // This impression always sends "type" with a null value.
                properties = m9.a_2.s0(new Pair("type", null));
                HeapUtils.trackEventSafely("Comms Tab Impression", properties);
                return;
            } else if (event instanceof CommsTabClick) {
                properties = m9.a_2.s0(new Pair("type", ((CommsTabClick) event).threadType));
                HeapUtils.trackEventSafely("Comms Tab Click", properties);
                return;
            } else {
                // An action matching no branch is dropped without sending any event.
                return;
            }
        }
        // Only the singleton actions and the chat, coach-note and announcement branches get here,
        // and none of them carries properties.
        HeapUtils.trackEventSafely(heapEvent, EmptyMap.INSTANCE);
    }
}
