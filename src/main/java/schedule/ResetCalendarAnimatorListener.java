package schedule;

import android.animation.Animator;

import com.kizitonwose.calendarview.CalendarView;
import com.fenrolin.mobile.client.schedule.ScheduleFragment;

import java.time.LocalDate;

import kotlin.jvm.internal.Ref;

/**
 * When the animation ends, it returns the calendar to FIRST_MONTH with 1 and false, then applies
 * the held date.
 */
public final class ResetCalendarAnimatorListener implements Animator.AnimatorListener {

    public final ScheduleFragment fragment;

    public final Ref.ObjectRef dateHolder;

    public void onAnimationEnd(Animator animator) {
        int index = ScheduleFragment.DEFAULT_INDEX;
        he.e_2 scope = he.e_2.FIRST_MONTH;
        // Must come before o0, so the date is applied to the single-month layout.
        CalendarView.u0(this.fragment.getCalendarView() , scope , 1 , false);
        // The element is read when the animation ends, so a value set while it ran is used.
        CalendarView.o0(this.fragment.getCalendarView() , (LocalDate)this.dateHolder.element);
        this.fragment.getCalendarView().setScrollMode(he.k_2.PAGED);
        this.fragment.getCalendarView().setOrientation(0);
    }

    public void onAnimationCancel(Animator animator) {
    }

    public void onAnimationRepeat(Animator animator) {
    }

    public void onAnimationStart(Animator animator) {
    }

    public ResetCalendarAnimatorListener(final ScheduleFragment fragment , final Ref.ObjectRef dateHolder) {
        this.fragment = fragment;
        this.dateHolder = dateHolder;
    }

}
