/*
 * Decides whether one fragment is visible, meaning it is both active and visible. It records that
 * fact by adding or removing its FragmentInfo in the tracker's visibleFragments, and tells the
 * listener only on a real change.
 */
package app.tracking;

import com.briravik.android.internal.EventProtos$FragmentInfo;
import com.briravik.android.internal.FlushListener;
import com.briravik.android.internal.FragmentTracker;

import java.util.HashSet;

public final class FragmentVisibilityTask implements Runnable {
    public final AttachDispatcher dispatcher;
    public final FragmentSnapshot fragment;

    public FragmentVisibilityTask(AttachDispatcher dispatcher, FragmentSnapshot fragment) {
        super();
        this.dispatcher = dispatcher;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        boolean changed = true;
        FragmentTracker tracker = this.dispatcher.sets;
        boolean visible = (this.fragment.isActive()) && (this.fragment.isVisible()) ? true : false;
        HashSet visibleFragments = tracker.visibleFragments;
        EventProtos$FragmentInfo info = this.fragment.getInfo();
        if (visible) {
            // A second check of a fragment that stays visible finds its info already present, so
            // add returns false and no callback fires.
            if (!visibleFragments.add(info)) {
                changed = false;
            }
        }
        else if (!visibleFragments.remove(info)) {
            changed = false;
        }

        FragmentTracker.Listener listener = tracker.listener;
        if (listener != null && changed) {
            ((FlushListener) listener).onFragmentsChanged();
        }
    }
}
