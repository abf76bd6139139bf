/*
 * When an animation ends, returns the calendar to a FIRST_MONTH in-date layout with 1 and false.
 * It then scrolls to the date held in the shared reference and switches to paged horizontal
 * scrolling. Nothing happens at start, cancel or repeat.
 */
package schedule;

import android.animation.Animator;

import com.kizitonwose.calendarview.model.InDateStyle;
import com.kizitonwose.calendarview.model.ScrollMode;
import com.fenrolin.mobile.client.schedule.ScheduleFragment;

import java.time.LocalDate;

import kotlin.jvm.internal.Ref;

public final class ResetCalendarAnimatorListener implements Animator.AnimatorListener {

    public final ScheduleFragment fragment;

    /**
     * Read at animation end rather than at construction, so the latest value set before the end is
     * the one used. The element must be a LocalDate or the cast fails.
     */
    public final Ref.ObjectRef dateHolder;

    public void onAnimationEnd(Animator animator) {
        int index = ScheduleFragment.DEFAULT_INDEX;
        InDateStyle scope = InDateStyle.FIRST_MONTH;
        // The month configuration changes before the scroll, so the scroll lands in the new
        // layout.
        this.fragment.getCalendarView().updateMonthConfiguration(scope , 1 , false);
        this.fragment.getCalendarView().scrollToDate((LocalDate)this.dateHolder.element);
        this.fragment.getCalendarView().setScrollMode(ScrollMode.PAGED);
        // 0 is RecyclerView's horizontal orientation.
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
