/*
 * Computes how far a scroll must move on each axis to reach a target view, and returns a
 * two-element array with x first and y second. An axis is measured only when the layout manager's
 * e() (for x) or f() (for y) returns true; otherwise that entry stays 0. The per-axis helpers are
 * cached in the fields and replaced whenever their stored layout manager differs from the one
 * passed in.
 */
package calendar.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.q_2;
import androidx.recyclerview.widget.r_2;
import androidx.recyclerview.widget.u_2;

import vi.i_2;

public final class CalendarSnapHelper extends u_2 {
    /**
     * Cached per-axis helpers; each is built from a layout manager and reused only while its a
     * field still refers to that same manager.
     */
    public q_2 horizontalHelper;
    public r_2 verticalHelper;

    @Override
    public final int[] b(RecyclerView.LayoutManager layoutManager, View view) {
        int horizontalDistance;
        i_2.f(layoutManager, "layoutManager");
        i_2.f(view, "targetView");
        int[] distances = new int[2];
        boolean canScrollHorizontally = layoutManager.e();
        int verticalDistance = 0;
        if (canScrollHorizontally) {
            q_2 horizontalHelper = this.horizontalHelper;
            if (horizontalHelper == null || !i_2.a(horizontalHelper.a, layoutManager)) {
                this.horizontalHelper = new q_2(layoutManager);
            }
            q_2 horizontalHelper2 = this.horizontalHelper;
            if (horizontalHelper2 != null) {
                // The distance is the helper's e() for the view minus its k(); for example, e() =
                // 120 and k() = 16 give 104.
                horizontalDistance = horizontalHelper2.e(view) - horizontalHelper2.k();
            } else {
                i_2.l("horizontalHelper");
                throw null;
            }
        } else {
            horizontalDistance = 0;
        }
        distances[0] = horizontalDistance;
        if (layoutManager.f()) {
            r_2 verticalHelper2 = this.verticalHelper;
            if (verticalHelper2 == null || !i_2.a(verticalHelper2.a, layoutManager)) {
                this.verticalHelper = new r_2(layoutManager);
            }
            r_2 verticalHelper3 = this.verticalHelper;
            if (verticalHelper3 == null) {
                i_2.l("verticalHelper");
                throw null;
            }
            verticalDistance = verticalHelper3.e(view) - verticalHelper3.k();
        }
        distances[1] = verticalDistance;
        return distances;
    }
}
