/*
 * Forwards each Android activity lifecycle callback to the event bus. Every callback first
 * notifies the SDK through onLifecycleEvent. All callbacks except save-instance-state then wrap
 * the activity as the payload of an ActivityEvent of the matching type and dispatch it. Stops go
 * through sendActivityStopped, which emits CONFIGURATION_CHANGE_STARTED ahead of ACTIVITY_STOPPED
 * when the activity is being recreated, so the transition handler can skip the background event.
 */
package app.tracking;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.briravik.android.core.ActivityEvent;
import com.briravik.android.core.EventDispatcher;
import com.briravik.android.core.HeapErrorHandler;
import com.briravik.android.internal.HeapSdk;

public final class HeapLifecycleCallbacks implements Application.ActivityLifecycleCallbacks, EventDispatcher {
    /**
     * Notified at the start of every lifecycle callback, before any event is built.
     */
    public final HeapSdk sdk;

    public HeapLifecycleCallbacks(HeapSdk sdk) {
        this.sdk = sdk;
    }

    
    /**
     * Has no error guard of its own, so exceptions reach the caller when it is invoked directly
     * rather than through onActivityStopped.
     */
    public final void sendActivityStopped(Activity activity) {
        this.sdk.onLifecycleEvent();
        // Ordered before the stop event so the configuration flag is already raised when the stop
        // brings the activity count to zero.
        if (activity.isChangingConfigurations()) {
            EventDispatcher.dispatch(new ActivityEvent(ActivityEvent.EventType.CONFIGURATION_CHANGE_STARTED));
        }
        ActivityEvent event = new ActivityEvent(ActivityEvent.EventType.ACTIVITY_STOPPED);
        event.payload = activity;
        EventDispatcher.dispatch(event);
    }
    
    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
         try {
            this.sdk.onLifecycleEvent();
            ActivityEvent event = new ActivityEvent(ActivityEvent.EventType.ACTIVITY_CREATED);
            event.payload = activity;
            EventDispatcher.dispatch(event);
        } catch (ThreadDeath death) {
            throw death;
        } catch (Throwable error) {
            HeapErrorHandler.handleFatal(error);
        }
    }
    
    @Override
    public final void onActivityDestroyed(Activity activity) {
         // Destroyed, paused and resumed events are dispatched with the activity even though the
         // transition handler in this package ignores them.
         try {
            this.sdk.onLifecycleEvent();
            ActivityEvent event = new ActivityEvent(ActivityEvent.EventType.ACTIVITY_DESTROYED);
            event.payload = activity;
            EventDispatcher.dispatch(event);
        } catch (ThreadDeath death) {
            throw death;
        } catch (Throwable error) {
            HeapErrorHandler.handleFatal(error);
        }
    }
    
    @Override
    public final void onActivityPaused(Activity activity) {
         try {
            this.sdk.onLifecycleEvent();
            ActivityEvent event = new ActivityEvent(ActivityEvent.EventType.ACTIVITY_PAUSED);
            event.payload = activity;
            EventDispatcher.dispatch(event);
        } catch (ThreadDeath death) {
            throw death;
        } catch (Throwable error) {
            HeapErrorHandler.handleFatal(error);
        }
    }
    
    @Override
    public final void onActivityResumed(Activity activity) {
         try {
            this.sdk.onLifecycleEvent();
            ActivityEvent event = new ActivityEvent(ActivityEvent.EventType.ACTIVITY_RESUMED);
            event.payload = activity;
            EventDispatcher.dispatch(event);
        } catch (ThreadDeath death) {
            throw death;
        } catch (Throwable error) {
            HeapErrorHandler.handleFatal(error);
        }
    }
    
    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
         // Only the SDK is notified; no event is dispatched for instance-state saves.
         try {
            this.sdk.onLifecycleEvent();
        } catch (ThreadDeath death) {
            throw death;
        } catch (Throwable error) {
            HeapErrorHandler.handleFatal(error);
        }
    }
    
    @Override
    public final void onActivityStarted(Activity activity) {
         try {
            // onLifecycleEvent runs before the event is built, so a throw there skips this
            // callback's dispatch.
            this.sdk.onLifecycleEvent();
            ActivityEvent event = new ActivityEvent(ActivityEvent.EventType.ACTIVITY_STARTED);
            event.payload = activity;
            EventDispatcher.dispatch(event);
        } catch (ThreadDeath death) {
            throw death;
        } catch (Throwable error) {
            HeapErrorHandler.handleFatal(error);
        }
    }
    
    @Override
    public final void onActivityStopped(Activity activity) {
         try {
            sendActivityStopped(activity);
        } catch (ThreadDeath death) {
            throw death;
        } catch (Throwable error) {
            HeapErrorHandler.handleFatal(error);
        }
    }
}
