package calendar.ui;

import f0.j0_2;

import ui.geometry.a_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Value holder describing how day cells are built: size, layout resource and binder. Equality
 * compares all three.
 */
public final class DayConfig {
    public final int dayViewRes;
    public final a_2 size;
    public final DayViewBinder<ViewContainer> viewBinder;

    public DayConfig(a_2 size, int dayViewRes, DayViewBinder<ViewContainer> dayViewBinder) {
        Intrinsics.checkNotNullParameter(size, "size");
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
            if (Intrinsics.areEqual(this.size, dayConfig.size) && this.dayViewRes == dayConfig.dayViewRes && Intrinsics.areEqual(this.viewBinder, dayConfig.viewBinder)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // A null size or null binder contributes 0 to the hash, so equal configs still hash alike.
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
