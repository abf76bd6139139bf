/*
 * Keeps one shared reference to the most recently started activity and uses it to host
 * accept/reject dialogs. onEvent must receive ACTIVITY_STARTED and ACTIVITY_STOPPED for
 * currentActivity to be set and cleared. showAcceptDialog only reads that reference.
 */
package com.briravik.android.core;

import android.app.Activity;
import android.app.AlertDialog;

import com.briravik.android.eventdef.AcceptRequest;

/**
 * Tracks the current foreground activity.
 */
public final class ActivityTracker implements EventDispatcher, Subscriber {
    public static final ActivityTracker instance = new ActivityTracker();

    public Activity currentActivity = null;

    @Override
    public void onEvent(ActivityEvent event) {
        // The cast runs before the switch, so every event delivered here needs an Activity or null
        // payload, whatever its type.
        Activity activity = (Activity) event.payload;

        switch (event.type) {
            case ACTIVITY_STARTED:
                currentActivity = activity;
                break;

            case ACTIVITY_STOPPED:
                // Identity check: if A starts, then B starts, then A stops, currentActivity stays
                // B rather than being cleared.
                if (currentActivity == activity) {
                    currentActivity = null;
                }
                break;
        }
    }

    // Shows an accept/reject dialog on the current activity; returns false if there is none.
    public boolean showAcceptDialog(String text, AcceptRequest payload) {
        // With no started activity there is no window to attach the dialog to.
        if (currentActivity == null) {
            return false;
        }

        new AlertDialog.Builder(currentActivity)
          .setMessage(text)
          .setNegativeButton("Reject", new MultiActionDialogClickListener(0, this, payload))
          .setPositiveButton("Accept", new ConfirmDialogClickListener(0, this, payload))
          .create()
          .show();

        return true;
    }
}
