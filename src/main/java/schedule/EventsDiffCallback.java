/*
 * DiffUtil callback between an old and a new schedule item list. Identity is decided per subtype:
 * an event item by its base event, and a gap item by its start and end dates. Content is compared
 * with the items' own equals. An event item never matches a gap item. Any old item that is neither
 * subtype makes both checks throw.
 */
package schedule;

import androidx.recyclerview.widget.DiffUtil;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class EventsDiffCallback extends DiffUtil.Callback {
    public final List<ScheduleItem> oldList;

    public final List<ScheduleItem> newList;

    @Override
    public int getOldListSize() {
        return this.oldList.size();
    }

    @Override
    public int getNewListSize() {
        return this.newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldPosition, int newPosition) {
        // Identity test: the two items must have the same subtype, then the same key for that
        // subtype.
        ScheduleItem oldItem = this.oldList.get(oldPosition);
        ScheduleItem newItem = this.newList.get(newPosition);
        ScheduleItem.EventItem newEvent = null;
        ScheduleItem.GapItem newGap = null;
        boolean result = false;
        if (oldItem instanceof ScheduleItem.EventItem) {
            if (newItem instanceof ScheduleItem.EventItem) {
                newEvent = (ScheduleItem.EventItem) newItem;
            }
            if (newEvent != null) {
                // Two event items are the same row when their base events are equal, even if other
                // parts of the event changed.
                result = Intrinsics.areEqual(newEvent.event.getBaseEvent(),
                        ((ScheduleItem.EventItem) oldItem).event.getBaseEvent());
            }
        } else {
            if (!(oldItem instanceof ScheduleItem.GapItem)) {
                // An old item that is neither an event nor a gap throws
                // NoWhenBranchMatchedException instead of returning false.
                throw new NoWhenBranchMatchedException();
            }
            if (newItem instanceof ScheduleItem.GapItem) {
                newGap = (ScheduleItem.GapItem) newItem;
            }
            if (newGap != null) {
                // A gap matches only if both ends agree. The old gap's start is read through
                // getDate() and compared with the new gap's startDate.
                LocalDate endDate = ((ScheduleItem.GapItem) oldItem).endDate;
                if (Intrinsics.areEqual(newGap.endDate, endDate)) {
                    LocalDate date = oldItem.getDate();
                    if (Intrinsics.areEqual(newGap.startDate, date)) {
                        result = true;
                    }
                }
            }
        }
        return result;
    }

    @Override
    public boolean areContentsTheSame(int oldPosition, int newPosition) {
        ScheduleItem oldItem = this.oldList.get(oldPosition);
        ScheduleItem newItem = this.newList.get(newPosition);
        boolean result = false;
        ScheduleItem match = null;
        // Content test: a subtype mismatch returns false straight away, and otherwise the whole
        // items are compared with equals.
        if (oldItem instanceof ScheduleItem.EventItem) {
            if (newItem instanceof ScheduleItem.EventItem) {
                match = newItem;
            }
            if (match == null) {
                return result;
            }
        } else {
            if (!(oldItem instanceof ScheduleItem.GapItem)) {
                throw new NoWhenBranchMatchedException();
            }
            if (newItem instanceof ScheduleItem.GapItem) {
                match = newItem;
            }
            if (match == null) {
                return result;
            }
        }
        // Calls the new item's equals with the old item as its argument.
        result = Intrinsics.areEqual(match, oldItem);
        return result;
    }

    public EventsDiffCallback(final ArrayList<ScheduleItem> oldList, final List<ScheduleItem> newList) {
        super();
        this.oldList = oldList;
        this.newList = newList;
    }
}
