/*
 * A Runnable that keeps a CalendarLayoutManager and, when run, calls h() on the object its o1()
 * returns; it stores nothing else.
 */
package calendar.ui;

import com.kizitonwose.calendarview.ui.CalendarLayoutManager;

public final class CalendarLayoutRefresher implements Runnable {
    public final CalendarLayoutManager layoutManager;

    public CalendarLayoutRefresher(CalendarLayoutManager calendarLayoutManager) {
        this.layoutManager = calendarLayoutManager;
    }

    @Override
    public final void run() {
        this.layoutManager.o1().h();
    }
}
