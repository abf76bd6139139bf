/*
 * Holds a CalendarLayoutManager and, each time run() is called, invokes h() on the result of its
 * o1(); no other state is kept.
 */
package calendar.ui;

import com.kizitonwose.calendarview.ui.CalendarLayoutManager;

public final class CalendarLayoutRunner implements Runnable {
    public final CalendarLayoutManager layoutManager;

    public CalendarLayoutRunner(CalendarLayoutManager calendarLayoutManager) {
        this.layoutManager = calendarLayoutManager;
    }

    @Override
    public final void run() {
        this.layoutManager.o1().h();
    }
}
