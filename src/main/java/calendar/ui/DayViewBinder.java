/*
 * Pairs two steps: createViewContainer wraps a day cell's View, and bind fills that container for
 * a given day.
 */
package calendar.ui;

import android.view.View;

import com.fenrolin.mobile.client.schedule.ScheduleFragment;

import he.b_2;

public interface DayViewBinder<T extends ViewContainer> {
    void bind(T container, b_2 day);

    ScheduleFragment.DayContainer createViewContainer(View view);
}
