/*
 * Hands a fragment snapshot to the shared FragmentTracker once the fragment's view is attached to
 * a window. If the view is already attached, the work is posted to the main looper; otherwise it
 * waits for the view's attach callback. When the tracker is paused, the fragment is queued in
 * pendingFragments instead of processed. A null view ends the call with no tracker work.
 */
package app.tracking;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.briravik.android.internal.FragmentTracker;

public final class AttachDispatcher {
    public final Handler mainHandler;
    public final FragmentTracker sets;

    public AttachDispatcher(FragmentTracker tracker) {
        super();
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.sets = tracker;
    }

    public final void dispatchWhenAttached(final FragmentSnapshot fragment) {
        final View view = fragment.getView();
        if (view == null) {
            return;
        }

        // A non-null window token means the view is already attached, so no attach callback would
        // come. The work is posted, and the paused check happens when it runs.
        if (view.getWindowToken() != null) {
            this.mainHandler.post(new Runnable() {
                @Override
                public final void run() {
                    FragmentTracker tracker = AttachDispatcher.this.sets;
                    if (!tracker.paused) {
                        tracker.processFragment(fragment);
                    }
                    else {
                        tracker.pendingFragments.add(fragment);
                    }
                }
            });
        }
        else {
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public final void onViewAttachedToWindow(View attachedView) {
                    try {
                        FragmentTracker tracker = AttachDispatcher.this.sets;
                        if (!tracker.paused) {
                            tracker.processFragment(fragment);
                        }
                        else {
                            tracker.pendingFragments.add(fragment);
                        }
                    }
                    finally {
                        // Removing the listener in finally makes it fire once, even if
                        // processFragment throws. A later detach and re-attach then does not
                        // process the fragment again.
                        view.removeOnAttachStateChangeListener(this);
                    }
                }

                @Override
                public final void onViewDetachedFromWindow(View detachedView) {
                }
            });
        }
    }
}
