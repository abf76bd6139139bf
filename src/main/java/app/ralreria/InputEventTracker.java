/*
 * Wraps the window callback of activities so that touches and volume-key presses can be observed
 * while the original callback still handles every event. Activity lifecycle events reach b, which
 * records created activities in a weak map and, while tracking is on, replaces their window
 * callback with a TrackingWindowCallback. Each wrapper forwards to the callback it replaced, then
 * writes the last raw touch position into the tracker's fields and feeds key-down volume presses
 * into a sequence matcher. Entering the full VOLUME_SEQUENCE submits pairing work through the
 * reporter. reset turns tracking off, puts the original callbacks back and clears the touch
 * position.
 */
package app.ralreria;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.KeyboardShortcutGroup;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

import com.briravik.android.core.e_2;
import com.briravik.android.core.i_2;
import com.briravik.android.core.k_2;
import com.briravik.android.eventdef.b_2;
import com.briravik.android.eventdef.c_2;
import com.briravik.android.eventdef.d_2;
import com.briravik.android.eventdef.n_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class InputEventTracker implements InputEventSource, k_2 {
  /** Marks a touch position that has not been captured. */
  static final float UNKNOWN_TOUCH_POSITION = Float.NaN;

  /**
   * One shared tracker, so every wrapped window reports into the same touch fields and key
   * sequence.
   */
  public static final InputEventTracker INSTANCE = new InputEventTracker();

  // A sequence of volume key presses that starts pairing with the EV server:
  // up, up, up, down, down, down, up, up, up, down, down, down
  // (KEYCODE_VOLUME_UP is 24, KEYCODE_VOLUME_DOWN is 25).
  public static final int[] VOLUME_SEQUENCE = { 24, 24, 24, 25, 25, 25, 24, 24, 24, 25, 25, 25 };

  /**
   * Checked only when an activity is created; turning it on does not wrap windows of activities
   * already in trackedWindows.
   */
  public boolean tracking;

  /**
   * Raw screen coordinates of the most recent touch from any wrapped window, or
   * UNKNOWN_TOUCH_POSITION when none has been seen since construction or reset.
   */
  public float lastRawX;
  public float lastRawY;

  // Activities seen so far, mapped to the callback wrapping their window,
  // or to null if their window is not wrapped.
  public final WeakHashMap<Activity, TrackingWindowCallback> trackedWindows;

  /**
   * When null, a completed volume sequence is still cleared but nothing is submitted.
   */
  public EventReporter reporter;

  /**
   * Holds the volume key codes entered so far, always a prefix of VOLUME_SEQUENCE, so its size
   * stays between 0 and 12 and VOLUME_SEQUENCE[index] never goes out of bounds.
   */
  public final ArrayList<Integer> keySequence;
  /**
   * Bound to the main looper, so clearKeysTask runs on the main thread, the thread that dispatches
   * key events to activity windows.
   */
  public final Handler handler;
  public final Runnable clearKeysTask;

  public InputEventTracker() {
    tracking = false;

    // NaN compares unequal to every value, itself included, so code reading these fields must test
    // with Float.isNaN rather than ==.
    lastRawX = UNKNOWN_TOUCH_POSITION;
    lastRawY = UNKNOWN_TOUCH_POSITION;

    // Weak keys let destroyed activities be garbage collected even if ACTIVITY_DESTROYED is never
    // seen for them.
    trackedWindows = new WeakHashMap<>();

    reporter = null;

    keySequence = new ArrayList<>();
    handler = new Handler(Looper.getMainLooper());
    clearKeysTask = new Runnable() {
      @Override public void run() {
        keySequence.clear();
      }
    };
  }

  /**
   * Stops listening for input events and restores the original window callbacks.
   */
  public void reset() {
    // Calling reset while not tracking does nothing, so repeated calls are harmless.
    if (!tracking) {
      return;
    }
    tracking = false;

    for (Map.Entry<Activity, TrackingWindowCallback> entry : trackedWindows.entrySet()) {
      Activity activity = entry.getKey();
      TrackingWindowCallback cb = entry.getValue();

      if (cb != null) {
        // Puts back the callback the wrapper replaced, so the window no longer passes through this
        // tracker.
        activity.getWindow().setCallback(cb.delegate);
      }

      // We insert a null value for an activity into the tracked windows
      // to signal that we have processed an activity creation event without
      // replacing its window callback.
      entry.setValue(null);
    }

    // Clears the last touch so it is not read after tracking stops.
    lastRawX = UNKNOWN_TOUCH_POSITION;
    lastRawY = UNKNOWN_TOUCH_POSITION;
  }

  /**
   * Handles lifecycle events by switching on ev.a and reading the activity from ev.b; only
   * creation and destruction change trackedWindows.
   */
  @Override
  public void b(i_2 ev) {
    switch (ev.a) {
      case ACTIVITY_CREATED:
        Activity activity = (Activity) ev.b;
        // An activity already in the map, wrapped or not, is skipped, which keeps a window from
        // being wrapped twice by repeated creation events.
        if (trackedWindows.containsKey(activity)) {
          break;
        }

        TrackingWindowCallback cb = null;
        // Wrap the callback only if tracking has started.
        if (tracking && !trackedWindows.containsKey(activity)) {
          Window window = activity.getWindow();
          Window.Callback innerCb = window.getCallback();
          // A window must not be wrapped twice.
          if (innerCb instanceof TrackingWindowCallback) {
            // Fires when the window already carries a TrackingWindowCallback although the activity
            // was not in the map.
            throw new IllegalStateException(
                "startTracking called but some windows already have our callback");
          }

          // Throws NullPointerException from the wrapper's constructor if the window has no
          // callback yet.
          cb = new TrackingWindowCallback(innerCb);
          window.setCallback(cb);
        }
        // Stores null while tracking is off, so the activity stays known and a later creation
        // event for it will not wrap it.
        trackedWindows.put(activity, cb);
        break;
      case ACTIVITY_DESTROYED:
        activity = (Activity) ev.b;
        // Drops the entry without touching the window's callback.
        trackedWindows.remove(activity);
        break;

      default:
        // Ignore the other event types.
        break;
    }
  }

  /**
   * Inner class, so its key and touch handling reads and writes the enclosing tracker's shared
   * fields.
   */
  public final class TrackingWindowCallback implements Window.Callback {
    /**
     * The callback that was on the window before wrapping; reset puts it back.
     */
    public final Window.Callback delegate;

    public TrackingWindowCallback(Window.Callback delegate) {
      if (delegate == null) {
        throw new NullPointerException("Inner callback cannot be null");
      }
      this.delegate = delegate;
    }

    /**
     * Every callback other than key and touch dispatch forwards unchanged to the delegate, so
     * wrapping leaves the window's own behavior as it was.
     */
    @Override
    public boolean dispatchGenericMotionEvent(MotionEvent event) {
      return delegate.dispatchGenericMotionEvent(event);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
      // The delegate handles the event first and its result is returned as is, so tracking never
      // changes whether the key counts as handled.
      boolean handled = delegate.dispatchKeyEvent(event);

      // ThreadDeath is rethrown untouched; any other Throwable from tracking is caught here and
      // passed to e_2.a.
      try {
        trackKeySequence(event);
      } catch (ThreadDeath td) {
        throw td;
      } catch (Throwable t) {
        e_2.a(t);
      }


      return handled;
    }

    public void trackKeySequence(KeyEvent event) {
      // The first volume key press starts a timer that clears the
      // sequence after 15 seconds. A press that breaks the sequence
      // cancels the timer and clears the sequence. Once the whole
      // sequence has been entered, it is cleared and pairing with
      // the EV server starts.

      if (event.getAction() != KeyEvent.ACTION_DOWN) {
        // Key-up and repeat handling is skipped so each physical press counts once.
        return;
      }

      if (
        event.getKeyCode() != KeyEvent.KEYCODE_VOLUME_DOWN &&
        event.getKeyCode() != KeyEvent.KEYCODE_VOLUME_UP) {
        return;
      }

      // The timer is posted only on the first press of a new attempt; later presses do not extend
      // the 15 second window.
      if (keySequence.isEmpty()) {
        handler.postDelayed(clearKeysTask, 15000L);
      }

      keySequence.add(event.getKeyCode());

      int index;
      boolean invalid = false;

      // Compares the whole list against the start of VOLUME_SEQUENCE; for example up, up, down
      // fails at index 2, where 24 is expected and 25 was pressed.
      for (index = 0; index < keySequence.size(); index++) {
        int key            = keySequence.get(index);
        int volumeKeyValue = VOLUME_SEQUENCE[index];

        if (key != volumeKeyValue) {
          invalid = true;
          break;
        }
      }

      if (invalid) {
        // On a wrong press the whole attempt is discarded, including that press, so a new attempt
        // must again begin with volume up.
        handler.removeCallbacks(clearKeysTask);
        keySequence.clear();
        return;
      } else if (index < VOLUME_SEQUENCE.length) {
         // A correct but partial prefix, such as the first five presses, waits for more keys with
         // the timer still pending.
         return;
      }

      // Reached only when all 12 presses matched; the list is emptied before pairing so the next
      // press starts a fresh attempt.
      handler.removeCallbacks(clearKeysTask);
      keySequence.clear();

      if (reporter != null) {
        // reporter has to be a b_2 instance here, or the cast throws and the catch in
        // dispatchKeyEvent receives the ClassCastException.
        b_2 evReporter = (b_2) reporter;
        c_2 dispatch = evReporter.a;
        // When dispatch.d reports true, only a warning is logged and no d_2 task is handed to the
        // executor.
        if (!dispatch.d.get()) {
          n_2 executor = evReporter.b;
          executor.a(new d_2(executor, dispatch));
        } else {
          Log.w("HeapEVClient", "EV dispatch has shut down. Client will not pair with EV server.");
        }
      }
    }

    @Override
    public boolean dispatchKeyShortcutEvent(KeyEvent event) {
      return delegate.dispatchKeyShortcutEvent(event);
    }

    @Override
    public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
      return delegate.dispatchPopulateAccessibilityEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
      // The delegate gets the touch first; the position is recorded afterwards and the delegate's
      // result is returned unchanged.
      boolean handled = delegate.dispatchTouchEvent(ev);

      try {
        // Raw coordinates are screen-relative, so positions from different wrapped windows share
        // one coordinate space.
        lastRawX = ev.getRawX();
        lastRawY = ev.getRawY();
      } catch (ThreadDeath td) {
        throw td;
      } catch (Throwable t) {
        e_2.a(t);
      }

      return handled;
    }

    @Override
    public boolean dispatchTrackballEvent(MotionEvent event) {
      return delegate.dispatchTrackballEvent(event);
    }

    @Override
    public void onActionModeFinished(ActionMode mode) {
      delegate.onActionModeFinished(mode);
    }

    @Override
    public void onActionModeStarted(ActionMode mode) {
      delegate.onActionModeStarted(mode);
    }

    @Override
    public void onAttachedToWindow() {
      delegate.onAttachedToWindow();
    }

    @Override
    public void onContentChanged() {
      delegate.onContentChanged();
    }

    @Override
    public boolean onCreatePanelMenu(int featureId, Menu menu) {
      return delegate.onCreatePanelMenu(featureId, menu);
    }

    @Override
    public View onCreatePanelView(int featureId) {
      return delegate.onCreatePanelView(featureId);
    }

    @Override
    public void onDetachedFromWindow() {
      delegate.onDetachedFromWindow();
    }

    @Override
    public boolean onMenuItemSelected(int featureId, MenuItem item) {
      return delegate.onMenuItemSelected(featureId, item);
    }

    @Override
    public boolean onMenuOpened(int featureId, Menu menu) {
      return delegate.onMenuOpened(featureId, menu);
    }

    @Override
    public void onPanelClosed(int featureId, Menu menu) {
      delegate.onPanelClosed(featureId, menu);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
      delegate.onPointerCaptureChanged(hasCapture);
    }

    @Override
    public boolean onPreparePanel(int featureId, View view, Menu menu) {
      return delegate.onPreparePanel(featureId, view, menu);
    }

    @Override
    public void onProvideKeyboardShortcuts(
          List<KeyboardShortcutGroup> data, Menu menu, int deviceId) {
      delegate.onProvideKeyboardShortcuts(data, menu, deviceId);
    }

    @Override
    public boolean onSearchRequested() {
      return delegate.onSearchRequested();
    }

    @Override
    public boolean onSearchRequested(SearchEvent event) {
      return delegate.onSearchRequested(event);
    }

    @Override
    public void onWindowAttributesChanged(WindowManager.LayoutParams attrs) {
      delegate.onWindowAttributesChanged(attrs);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
      delegate.onWindowFocusChanged(hasFocus);
    }

    @Override
    public ActionMode onWindowStartingActionMode(ActionMode.Callback c) {
      return delegate.onWindowStartingActionMode(c);
    }

    @Override
    public ActionMode onWindowStartingActionMode(ActionMode.Callback c, int type) {
      return delegate.onWindowStartingActionMode(c, type);
    }
  }
}
