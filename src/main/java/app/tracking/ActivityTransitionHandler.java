/*
 * Turns raw activity lifecycle events into app-level ones by counting activities started and not
 * yet stopped. It dispatches APP_FOREGROUNDED when a start finds the count at zero and
 * APP_BACKGROUNDED when a stop brings it to zero. When a second activity starts and an earlier one
 * then stops, it dispatches a transition start and completion pair. A configuration change or an
 * init-time foreground report flags the next start so that start emits nothing.
 */
package app.tracking;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.briravik.android.core.ActivityEvent;
import com.briravik.android.core.EventDispatcher;
import com.briravik.android.core.Subscriber;

public final class ActivityTransitionHandler implements EventDispatcher, Subscriber {
    /**
     * Incremented on every start and decremented on every stop; a start that finds it at zero
     * counts as coming to the foreground.
     */
    public int activityCount = 0;
    public String currentActivityName = null;
    public boolean transitionInProgress = false;
    // Set once the foreground event was already sent on init, so the next start does not repeat it
    public boolean foregroundPending = false;
    public boolean configurationChanging = false;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    
    @Override
    public final void onEvent(ActivityEvent event) {
        ActivityEvent.EventType eventType = event.type;
        Log.d("HeapActivityTransitionHandler", "Received message: " + eventType.name());
        Activity activity = (Activity) event.payload;
        switch (eventType) {
            case ACTIVITY_STARTED: {
                String name = activity.getLocalClassName();
                this.currentActivityName = name;
                // A start right after a configuration change or an init-time foreground is not a
                // real transition. Both flags are consumed here so only that one start is skipped,
                // while the count still grows.
                boolean transition = this.configurationChanging || this.foregroundPending;
                this.configurationChanging = false;
                this.foregroundPending = false;
                if (!transition) {
                    if (this.activityCount == 0) {
                        ActivityEvent foregrounded = new ActivityEvent(ActivityEvent.EventType.APP_FOREGROUNDED);
                        foregrounded.payload = name;
                        EventDispatcher.dispatch(foregrounded);
                    } else {
                        EventDispatcher.dispatch(new ActivityEvent(ActivityEvent.EventType.ACTIVITY_TRANSITION_STARTED));
                        this.transitionInProgress = true;
                    }
                }
                this.activityCount++;
                return;
            }
            case ACTIVITY_CREATED:
                this.currentActivityName = activity.getLocalClassName();
                return;
            // Rotation example: the stop drops the count from 1 to 0 with this flag set, so no
            // background event is sent; the next start sees the flag, emits nothing and restores
            // the count to 1.
            case CONFIGURATION_CHANGE_STARTED:
                this.configurationChanging = true;
                return;
            case ACTIVITY_STOPPED: {
                int remaining = this.activityCount - 1;
                this.activityCount = remaining;
                if (remaining != 0) {
                    // Example: A is visible (count 1), B starts (transition started, count 2),
                    // then A stops (count 1), so completion is sent carrying B's name.
                    if (this.transitionInProgress) {
                        ActivityEvent completed = new ActivityEvent(ActivityEvent.EventType.ACTIVITY_TRANSITION_COMPLETED);
                        completed.payload = this.currentActivityName;
                        EventDispatcher.dispatch(completed);
                        this.transitionInProgress = false;
                        return;
                    }
                    return;
                } else if (!this.configurationChanging) {
                    EventDispatcher.dispatch(new ActivityEvent(ActivityEvent.EventType.APP_BACKGROUNDED));
                    return;
                } else {
                    return;
                }
            }
            case INIT_COMPLETED: {
                // Foreground is reported only if an activity was already created or started; the
                // posted task receives this handler and runs later on the main thread.
                String str = this.currentActivityName;
                if (str != null) {
                    this.foregroundPending = true;
                    ActivityEvent foregrounded2 = new ActivityEvent(ActivityEvent.EventType.APP_FOREGROUNDED);
                    foregrounded2.payload = str;
                    EventDispatcher.dispatch(foregrounded2);
                    this.mainHandler.post(new androidx.activity.j_2(14, this));
                    return;
                }
                return;
            }
            // Paused, resumed and destroyed events land here and change no state.
            default:
                Log.d("HeapActivityTransitionHandler", "Ignoring MessagePayload: " + eventType.name());
                return;
        }
    }
}
