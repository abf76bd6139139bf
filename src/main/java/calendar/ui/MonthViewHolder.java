/*
 * RecyclerView holder for one month item. It keeps the week containers exactly as passed in and
 * looks up the header and footer views inside the item by the adapter's resource ids; either field
 * is null when the item lacks that id.
 */
package calendar.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import vi.i_2;

public final class MonthViewHolder extends RecyclerView.ViewHolder {
    public final View footerView;
    public final View headerView;
    public final List<WeekContainer> weeks;

    public MonthViewHolder(CalendarAdapter calendarAdapter, ViewGroup viewGroup, ArrayList weeks) {
        super(viewGroup);
        i_2.f(calendarAdapter, "adapter");
        this.weeks = weeks;
        this.headerView = viewGroup.findViewById(calendarAdapter.monthHeaderRes);
        this.footerView = viewGroup.findViewById(calendarAdapter.monthFooterRes);
    }
}
