/*
 * Holds the settings for one day cell: a size, a layout resource id and the binder that fills the
 * cell. Two configs are equal only when all three values match, and hashCode reads the same three
 * values so that equal configs hash alike.
 */
package calendar.ui;

import f0.j0_2;

import ui.geometry.a_2;

import vi.i_2;

public final class DayConfig {
    public final int dayViewRes;
    public final a_2 size;
    public final DayViewBinder<ViewContainer> viewBinder;

    public DayConfig(a_2 size, int dayViewRes, DayViewBinder<ViewContainer> dayViewBinder) {
        i_2.f(size, "size");
        this.size = size;
        this.dayViewRes = dayViewRes;
        this.viewBinder = dayViewBinder;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof DayConfig) {
            DayConfig dayConfig = (DayConfig) obj;
            if (i_2.a(this.size, dayConfig.size) && this.dayViewRes == dayConfig.dayViewRes && i_2.a(this.viewBinder, dayConfig.viewBinder)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // The size hash is multiplied by 31 and combined with dayViewRes through j0_2.b; a null
        // binder adds nothing to the result.
        int hash = j0_2.b(this.dayViewRes, (this.size != null ? this.size.hashCode() : 0) * 31, 31);
        DayViewBinder<ViewContainer> dayViewBinder = this.viewBinder;
        if (dayViewBinder != null) {
            return hash + dayViewBinder.hashCode();
        }
        return hash;
    }

    public final String toString() {
        return "DayConfig(size=" + this.size + ", dayViewRes=" + this.dayViewRes + ", viewBinder=" + this.viewBinder + ')';
    }
}
