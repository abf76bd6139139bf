/*
 * When an animation starts, switches the calendar to ALL_MONTHS in-dates with 6 and true. The
 * layout therefore changes before the animation runs. The end, cancel and repeat callbacks do
 * nothing.
 */
package schedule;

import android.animation.Animator;

import com.kizitonwose.calendarview.model.InDateStyle;
import com.fenrolin.mobile.client.schedule.ScheduleFragment;

public final class ShowAllMonthsAnimatorListener implements Animator.AnimatorListener {

    public final ScheduleFragment fragment;

    public void onAnimationStart(Animator animator) {
        int index = ScheduleFragment.DEFAULT_INDEX;
        // Runs at the start rather than the end, unlike the reset listener, which restores the
        // layout only once its animation finishes.
        this.fragment.getCalendarView().updateMonthConfiguration(InDateStyle.ALL_MONTHS, 6, true);
    }

    public void onAnimationEnd(Animator animation) {
    }

    public void onAnimationCancel(Animator animation) {
    }

    public void onAnimationRepeat(Animator animation) {
    }

    public ShowAllMonthsAnimatorListener(ScheduleFragment fragment) {
        this.fragment = fragment;
    }

}
