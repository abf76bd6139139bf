/*
 * Despite its name, a smooth scroller that returns SNAP_TO_START, so the target view's top edge
 * lines up with the top of the list.
 */
package schedule;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class ScheduleLayoutManager extends LinearSmoothScroller {

    @Override
    public final int getVerticalSnapPreference() {
        return -1;
    }

    public ScheduleLayoutManager(final Context context) {
        super(context);
    }

}
