/*
 * Drives one day cell. The first bindDay builds the cell's container from dateView through the
 * config's binder and keeps it for later calls. Every call then tags the view with the date's hash
 * and either shows and binds the cell for a day or collapses it when the day is null. dateView
 * must be assigned before the first bindDay, or the call throws.
 */
package calendar.ui;

import android.view.View;

import java.time.LocalDate;

import he.b_2;

import vi.i_2;

public final class DayViewHolder {
    public final DayConfig config;
    /**
     * Last day passed to bindDay; may be null.
     */
    public b_2 day;
    /**
     * Assigned from outside this class and read only when the container is first created.
     */
    public View dateView;
    /**
     * Created lazily on the first bindDay and reused afterwards, so the binder's
     * createViewContainer runs once per holder.
     */
    public ViewContainer viewContainer;

    public DayViewHolder(DayConfig dayConfig) {
        this.config = dayConfig;
    }

    public final void bindDay(b_2 calendarDay) {
        LocalDate date;
        this.day = calendarDay;
        ViewContainer viewContainer = this.viewContainer;
        DayConfig dayConfig = this.config;
        if (viewContainer == null) {
            DayViewBinder<ViewContainer> dayViewBinder = dayConfig.viewBinder;
            View view2 = this.dateView;
            if (view2 != null) {
                this.viewContainer = dayViewBinder.createViewContainer(view2);
            } else {
                i_2.l("dateView");
                throw null;
            }
        }
        int goneFlag = 0;
        if (calendarDay != null) {
            date = calendarDay.a;
        } else {
            date = null;
        }
        ViewContainer viewContainer2 = this.viewContainer;
        if (viewContainer2 != null) {
            // The tag is the date's hashCode boxed as an Integer, or 0 when there is no date. It
            // is rewritten only when it differs, so rebinding to the same date leaves the tag
            // untouched.
            if (!i_2.a(viewContainer2.view.getTag(), Integer.valueOf(date != null ? date.hashCode() : 0))) {
                ViewContainer viewContainer3 = this.viewContainer;
                if (viewContainer3 != null) {
                    viewContainer3.view.setTag(Integer.valueOf(date != null ? date.hashCode() : 0));
                } else {
                    i_2.l("viewContainer");
                    throw null;
                }
            }
            b_2 calendarDay2 = this.day;
            // A non-null day forces visibility 0 (View.VISIBLE) before binding, so a cell that was
            // hidden for an empty slot reappears when it gets a day again.
            if (calendarDay2 != null) {
                ViewContainer viewContainer4 = this.viewContainer;
                if (viewContainer4 == null) {
                    i_2.l("viewContainer");
                    throw null;
                } else if (viewContainer4.view.getVisibility() != 0) {
                    ViewContainer viewContainer5 = this.viewContainer;
                    if (viewContainer5 != null) {
                        viewContainer5.view.setVisibility(0);
                    } else {
                        i_2.l("viewContainer");
                        throw null;
                    }
                }
                DayViewBinder<ViewContainer> dayViewBinder2 = dayConfig.viewBinder;
                ViewContainer viewContainer6 = this.viewContainer;
                if (viewContainer6 != null) {
                    dayViewBinder2.bind(viewContainer6, calendarDay2);
                    return;
                } else {
                    i_2.l("viewContainer");
                    throw null;
                }
            }
            ViewContainer viewContainer7 = this.viewContainer;
            if (viewContainer7 != null) {
                // Visibility 8 is View.GONE: a null day collapses the cell so it takes no layout
                // space, and setVisibility is skipped when the cell is already gone.
                if (viewContainer7.view.getVisibility() == 8) {
                    goneFlag = 1;
                }
                if (goneFlag == 0) {
                    ViewContainer viewContainer8 = this.viewContainer;
                    if (viewContainer8 != null) {
                        viewContainer8.view.setVisibility(8);
                        return;
                    } else {
                        i_2.l("viewContainer");
                        throw null;
                    }
                }
                return;
            }
            i_2.l("viewContainer");
            throw null;
        }
        i_2.l("viewContainer");
        throw null;
    }
}
