/*
 * A UI action to scroll a schedule to a list position. The only constructor sets isAnimated to
 * false.
 */
package schedule;

import app.editevent.messages.UiAction;

public final class ScrollToDate implements UiAction {

    public final int index;
    public final boolean isAnimated;

    /**
     * index is a list position, not a date, and is not range-checked here.
     */
    public ScrollToDate(int index) {
        this.index = index;
        this.isAnimated = false;
    }

    @Override
    public String toString() {
        return "ScrollScheduleToDate(index=" + index + ", isAnimated=" + isAnimated + ')';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ScrollToDate)) {
            return false;
        }
        ScrollToDate other = (ScrollToDate) o;
        if (index != other.index) {
            return false;
        }
        return isAnimated == other.isAnimated;
    }

    @Override
    public int hashCode() {
        // The hash combines the same two fields as equals, so equal actions hash equally.
        return Integer.hashCode(index) * 31 + (isAnimated ? 1 : 0);
    }
}
