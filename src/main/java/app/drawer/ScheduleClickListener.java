/*
 * One click handler whose behaviour is chosen by kind; the three Object fields are read as
 * different types for each kind. Kind 0 comes from a ManagePayDialogFragment: it hands the
 * captured URL to the dialog's listener tagged as invoices, and logs an error when no listener is
 * set. Any other kind toggles a ScheduleFragment calendar between one row and six rows. A shared
 * AtomicBoolean decides the direction, the header is shown or hidden, and a 200 ms ValueAnimator
 * drives the height while listeners attached to it update the calendar.
 */
package app.drawer;

import android.animation.ValueAnimator;
import android.view.View;

import com.briravik.android.internal.HeapInternal;
import com.fenrolin.mobile.client.main.drawer.ManagePayDialogFragment;
import com.fenrolin.mobile.client.schedule.ScheduleFragment;

import app.binding.ManageBaseBinding;
import app.binding.ScheduleBaseBinding;
import app.ui.animation.ValueAnimationListener;
import app.ui.listeners.FadeHeightAnimationListener;
import com.kizitonwose.calendarview.model.CalendarDay;
import kotlin.Unit;
import schedule.MonthScrollAnimatorListener;
import schedule.ResetCalendarAnimatorListener;
import schedule.ShowAllMonthsAnimatorListener;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.temporal.ChronoUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ScheduleClickListener implements View.OnClickListener {
    /**
     * 0 selects the pay-dialog link; every other value selects the calendar toggle.
     */
    public final int kind;
    /**
     * Kind 0: dialog, URL string, binding. Other kinds: expanded flag, schedule fragment,
     * YearMonth.
     */
    public final Object firstArg, secondArg, thirdArg;

    @Override
    public final void onClick(View v) {
        Unit unit;
        switch (this.kind) {
            case 0:
                ManagePayDialogFragment dialog = (ManagePayDialogFragment) firstArg;
                String url = (String) secondArg;
                ManageBaseBinding binding = (ManageBaseBinding) thirdArg;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v);
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                Intrinsics.checkNotNullParameter(url, "$url");
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                // unit stays null only when there is no listener, which triggers the error log
                // below.
                unit = null;
                ManageDialogListener listener = dialog.dismissListener;
                if (listener != null) {
                    listener.openLink(url, "invoices");
                    unit = Unit.INSTANCE;
                }
                if (unit == null) {
                    Timber.e("Click listener is null for ManagePayDialogFragment");
                }
                break;
            default:
                AtomicBoolean calExpanded = (AtomicBoolean) firstArg;
                ScheduleFragment fragment = (ScheduleFragment) secondArg;
                YearMonth month = (YearMonth) thirdArg;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v);

                Intrinsics.checkNotNullParameter(calExpanded, "$calExpanded");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // compareAndSet flips the flag atomically, so each click takes exactly one branch:
                // collapsed to expanded here, expanded to collapsed below. The flag still flips
                // when a visible edge day or its date is missing, and in that case no animation
                // starts.
                if (calExpanded.compareAndSet(false, true)) {
                    ((ScheduleBaseBinding) fragment.getBinding()).headerLayout.setVisibility(View.VISIBLE);
                    int weekSize = fragment.getCalendarView().getDaySize().getHeight();
                    // One day-cell height counts as a row, and the full month as six rows. A 48 px
                    // cell animates from 48 to 288.
                    int weekHeight = weekSize * 6;
                    CalendarDay firstDay = fragment.getCalendarView().findFirstVisibleDay();
                    if (firstDay != null) {
                        LocalDate firstDate = firstDay.getDate();
                        if (firstDate != null) {
                            CalendarDay lastDay = fragment.getCalendarView().findLastVisibleDay();
                            if (lastDay != null) {
                                LocalDate lastDate = lastDay.getDate();
                                if (lastDate != null) {
                                    // Reached only when both visible edge days have dates. That
                                    // range and the clicked month are handed to
                                    // MonthScrollAnimatorListener.
                                    ValueAnimator anim = ValueAnimator.ofInt(weekSize, weekHeight);
                                    anim.addUpdateListener(new ValueAnimationListener(2, fragment));
                                    anim.addListener(new ShowAllMonthsAnimatorListener(fragment));
                                    anim.addListener(new MonthScrollAnimatorListener(fragment, firstDate, lastDate, month));
                                    anim.setDuration(200);
                                    anim.start();
                                }
                            }
                        }
                    }

                } else if (calExpanded.compareAndSet(true, false)) {
                    ((ScheduleBaseBinding) fragment.getBinding()).headerLayout.setVisibility(View.GONE);

                    // Collapses from the calendar's current measured height down to a single row.
                    int fullHeight = fragment.getCalendarView().getHeight();
                    int weekSize = fragment.getCalendarView().getDaySize().getHeight();

                    // Kept in a Ref so the reset listener gets the holder itself and sees the date
                    // after it moves to the selected week.
                    kotlin.jvm.internal.Ref.ObjectRef firstDate = new kotlin.jvm.internal.Ref.ObjectRef();
                    CalendarDay firstDay = fragment.getCalendarView().findFirstVisibleDay();
                    if (firstDay != null) {
                        LocalDate visibleStart = firstDay.getDate();
                        if (visibleStart != null) {
                            firstDate.element = visibleStart;
                            CalendarDay lastDay = fragment.getCalendarView().findLastVisibleDay();
                            if (lastDay != null) {
                                LocalDate lastDate = lastDay.getDate();
                                if (lastDate != null) {
                                    // selectedDate is compared without a null check, so it must be
                                    // set before a collapse.
                                    LocalDate selectedDate = fragment.selectedDate;
                                    // When the selected date is visible, collapse onto its week
                                    if (selectedDate.compareTo((LocalDate) firstDate.element) >= 0 && selectedDate.compareTo(lastDate) <= 0) {
                                        // Whole weeks from the first visible day to the selected
                                        // day. If the selected day is 17 days later, 17 / 7 = 2,
                                        // so the start moves 14 days and keeps its weekday.
                                        long weeksDiff = ChronoUnit.DAYS.between((LocalDate) firstDate.element, fragment.selectedDate);
                                        weeksDiff /= 7;
                                        firstDate.element = ((LocalDate) firstDate.element).plusWeeks(weeksDiff);
                                        Intrinsics.checkNotNullExpressionValue(firstDate.element, "firstDate.plusWeeks(weeksDiff)");
                                    }
                                    ValueAnimator anim = ValueAnimator.ofInt(fullHeight, weekSize);
                                    anim.addUpdateListener(new FadeHeightAnimationListener(1, fragment));
                                    anim.addListener(new ResetCalendarAnimatorListener(fragment, firstDate));
                                    anim.setDuration(200);
                                    anim.start();
                                }
                            }
                        }
                    }
                }
                break;
        }
    }

    /**
     * kind and the argument order must match the casts in onClick; otherwise a ClassCastException
     * is thrown on click.
     */
    public ScheduleClickListener(int kind, Object x, Object y, Object z) {
        this.kind = kind;
        firstArg = x;
        secondArg = y;
        thirdArg = z;
    }
}
