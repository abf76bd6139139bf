/*
 * Rechecks one fragment's visibility with the tracker's visibilityChecker and adds or removes its
 * FragmentInfo in visibleFragments. It notifies the tracker's listener only when that set actually
 * changed.
 */
package app.tracking;

import com.briravik.android.internal.EventProtos$FragmentInfo;
import com.briravik.android.internal.FlushListener;
import com.briravik.android.internal.FragmentTracker;

import java.util.HashSet;

public final class FragmentGateTask implements Runnable {
    public final AttachDispatcher dispatcher;
    public final FragmentSnapshot fragment;

    public FragmentGateTask(AttachDispatcher dispatcher, FragmentSnapshot fragment) {
        super();
        this.dispatcher = dispatcher;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        boolean changed = true;
        FragmentTracker tracker = this.dispatcher.sets;
        FragmentTracker.VisibilityChecker checker = tracker.visibilityChecker;
        boolean visible = checker.isVisible(this.fragment);
        HashSet visibleFragments = tracker.visibleFragments;
        EventProtos$FragmentInfo info = this.fragment.getInfo();
        if (visible) {
            // HashSet.add returns false when the info is already present, as for a fragment still
            // visible on a second check. No change is reported then.
            if (!visibleFragments.add(info)) {
                changed = false;
            }
        }
        else if (!visibleFragments.remove(info)) {
            changed = false;
        }

        FragmentTracker.Listener listener = tracker.listener;
        // With no listener set, the set is still updated but nobody is told.
        if (listener != null && changed) {
            ((FlushListener) listener).onFragmentsChanged();
        }
    }
}
