/*
 * When run, looks up the holder at position in the layout manager's RecyclerView E; only a
 * MonthViewHolder leads to any scroll.
 */
package calendar.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.kizitonwose.calendarview.ui.CalendarLayoutManager;

import he.b_2;

import vi.i_2;

public final class ScrollToDayRunnable implements Runnable {
    public final b_2 day;
    public final CalendarLayoutManager layoutManager;
    public final int position;

    @Override
    public final void run() {
        CalendarLayoutManager calendarLayoutManager = this.layoutManager;
        RecyclerView recyclerView = calendarLayoutManager.E;
        int position = this.position;
        RecyclerView.ViewHolder holder = recyclerView.F(position);
        // Any other holder, or no holder at all, makes this yield null, and run() then returns
        // without scrolling.
        RecyclerView.ViewHolder monthHolder = (MonthViewHolder) (!(holder instanceof MonthViewHolder) ? null : holder);
        if (monthHolder != null) {
            View itemView = monthHolder.itemView;
            i_2.e(itemView, "viewHolder.itemView");
            // Scroll so that the day's view lands at the start, then refresh once laid out.
            calendarLayoutManager.h1(position, -CalendarLayoutManager.n1(calendarLayoutManager, this.day, itemView));
            // post queues the Runnable on the view's message queue, so o1().h() runs after the
            // current call returns rather than inside the scroll request.
            calendarLayoutManager.E.post(new Runnable() {
                @Override
                public final void run() {
                    ScrollToDayRunnable.this.layoutManager.o1().h();
                }
            });
        }
    }

    /**
     * Captures the layout manager, the adapter position of the month and the day to scroll to;
     * none of them is checked here.
     */
    public ScrollToDayRunnable(CalendarLayoutManager calendarLayoutManager, int position, b_2 calendarDay) {
        this.layoutManager = calendarLayoutManager;
        this.position = position;
        this.day = calendarDay;
    }
}
