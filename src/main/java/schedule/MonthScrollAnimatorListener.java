/*
 * When an animation ends, scrolls the calendar to a month and then refreshes it. If the start and
 * end dates share a month, it goes to that month. Otherwise it goes to the month after the start,
 * but never past the target month.
 */
package schedule;

import android.animation.Animator;

import com.kizitonwose.calendarview.CalendarView;
import com.fenrolin.mobile.client.schedule.ScheduleFragment;

import java.time.LocalDate;
import java.time.YearMonth;

import kotlin.jvm.internal.Intrinsics;

public final class MonthScrollAnimatorListener implements Animator.AnimatorListener {

    public final ScheduleFragment fragment;

    public final LocalDate startDate;

    public final LocalDate endDate;

    public final YearMonth targetMonth;

    public void onAnimationEnd(Animator animator) {
        int index = ScheduleFragment.DEFAULT_INDEX;
        CalendarView calendarView = this.fragment.getCalendarView();
        boolean sameMonth = Intrinsics.areEqual(YearMonth.from(this.startDate), YearMonth.from(this.endDate));
        YearMonth month = YearMonth.from(this.startDate);
        // Worked example: start in month M and end in M+1. With target M+2 the calendar goes to
        // M+1. With target M the cap pulls it back to M.
        if (!sameMonth) {
            // Move on to the next month, but not past the target month
            month = month.plusMonths(1);
            if (month.compareTo(this.targetMonth) > 0) {
                month = this.targetMonth;
            }
        }

        calendarView.scrollToMonth(month);
        this.fragment.getCalendarView().notifyCalendarChanged();
    }

    /**
     * Only the end of the animation has an effect.
     */
    public void onAnimationCancel(Animator animator) {
    }

    public void onAnimationRepeat(Animator animator) {
    }

    public void onAnimationStart(Animator animator) {
    }

    public MonthScrollAnimatorListener(ScheduleFragment fragment, LocalDate startDate, LocalDate endDate, YearMonth targetMonth) {
        this.fragment = fragment;
        this.startDate = startDate;
        this.endDate = endDate;
        this.targetMonth = targetMonth;
    }
}
