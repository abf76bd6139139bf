/*
 * Pairs the visible and pending fragment-info sets, keeping the exact set objects passed in so
 * changes through either side are shared.
 */
package app.tracking;

import com.briravik.android.internal.EventProtos$FragmentInfo;

import java.util.HashSet;
import java.util.Set;

public final class FragmentSets {
    public final Set<EventProtos$FragmentInfo> pendingFragments;
    public final Set<EventProtos$FragmentInfo> visibleFragments;

    public FragmentSets(HashSet visible, HashSet pending) {
        super();
        this.visibleFragments = visible;
        this.pendingFragments = pending;
    }
}
