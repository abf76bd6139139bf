/*
 * Runs each time the calendar reports a month. It stores that month on the fragment and writes a
 * header title to the view model's monthTitle LiveData. In six-row mode the title is the formatted
 * year-month followed by the year. Otherwise it is built from the first date of the first visible
 * week and the last date of the last one, and can span two months or two years. clickCalendar
 * reads the month that invoke stored.
 */
package schedule;

import androidx.lifecycle.MutableLiveData;

import app.binding.ScheduleBaseBinding;
import app.drawer.ScheduleClickListener;

import com.fenrolin.mobile.client.schedule.ScheduleFragment;
import com.fenrolin.mobile.client.schedule.ScheduleViewModel;
import com.kizitonwose.calendarview.model.CalendarDay;
import com.kizitonwose.calendarview.model.CalendarMonth;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class HeaderTitleUpdater extends Lambda<Unit> implements Function1<CalendarMonth, Unit> {

    public final ScheduleFragment fragment;

    /** Whether the month title's tap has expanded the calendar to the whole month. */
    public final AtomicBoolean calExpanded = new AtomicBoolean(false);

    public HeaderTitleUpdater(ScheduleFragment fragment) {
        // An arity of 1 matches the single CalendarMonth argument of invoke.
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(final CalendarMonth calendarMonth) {
        ScheduleFragment fragment = this.fragment;
        // Saved so that clickCalendar can later read the month's YearMonth. invoke has to have run
        // before a tap.
        fragment.dayAdapter = calendarMonth;
        ScheduleViewModel viewModel = fragment.getViewModel();
        boolean sixRowMonth = fragment.isSixRowMonth();
        MutableLiveData<String> monthTitle = viewModel.getMonthTitle();
        DateTimeFormatter formatter = viewModel.getMonthFormatter();
        String title;
        if (sixRowMonth) {
            title = formatter.format(calendarMonth.getYearMonth()) + " " + calendarMonth.getYear();
        } else {
            // The title spans from the first day of the first week to the last day of the last week
            List<List<CalendarDay>> weeks = calendarMonth.getWeekDays();
            // The first day of the first week and the last day of the last week.
            // CollectionsKt.first and last throw if the week list, or a week, is empty.
            LocalDate firstDate = CollectionsKt.first(CollectionsKt.first(weeks)).getDate();
            LocalDate lastDate = CollectionsKt.last(CollectionsKt.last(weeks)).getDate();
            // When both ends fall in one month the title is "<month text> <year>", just as in
            // six-row mode.
            if (Intrinsics.areEqual(YearMonth.from(firstDate), YearMonth.from(lastDate))) {
                title = formatter.format(firstDate) + " " + YearMonth.from(firstDate).getYear();
            } else {
                StringBuilder builder;
                YearMonth yearMonth;
                // Within one year the title is "<first> - <last> <year>", and the year is written
                // once at the end.
                if (firstDate.getYear() == lastDate.getYear()) {
                    builder = new StringBuilder();
                    builder.append(formatter.format(firstDate));
                    builder.append(" - ");
                    builder.append(formatter.format(lastDate));
                    builder.append(' ');
                    yearMonth = YearMonth.from(firstDate);
                } else {
                    builder = new StringBuilder();
                    builder.append(formatter.format(firstDate));
                    builder.append(' ');
                    builder.append(YearMonth.from(firstDate).getYear());
                    builder.append(" - ");
                    builder.append(formatter.format(lastDate));
                    builder.append(' ');
                    yearMonth = YearMonth.from(lastDate);
                }
                title = builder.append(yearMonth.getYear()).toString();
            }
        }
        // setValue must run on the main thread, which is where the calendar delivers month
        // changes.
        monthTitle.setValue(title);
        return Unit.INSTANCE;
    }

    /**
     * The month title's tap: ScheduleClickListener's calendar case toggles between one week and the
     * whole month, stepping toward the month last shown.
     */
    public final void clickCalendar() {
        // A new listener is built on every tap. Because calExpanded is shared, the expanded state
        // carries over from one tap to the next.
        ScheduleBaseBinding binding = (ScheduleBaseBinding) fragment.getBinding();
        new ScheduleClickListener(1, calExpanded, fragment, fragment.dayAdapter.getYearMonth()).onClick(binding.monthText);
    }
}
