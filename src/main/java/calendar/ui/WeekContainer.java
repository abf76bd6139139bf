/*
 * Keeps the day holders of one row; container starts out null and is assigned after construction.
 */
package calendar.ui;

import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public final class WeekContainer {
    public LinearLayout container;
    public final List<DayViewHolder> days;

    public WeekContainer(ArrayList days) {
        this.days = days;
    }
}
