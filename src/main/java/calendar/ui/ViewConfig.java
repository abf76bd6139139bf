/*
 * Value holder for the resource ids of a day view, a month header and a month footer, plus the
 * name of a month view class. Equality requires all four to match, and hashCode and toString use
 * the same four fields.
 */
package calendar.ui;

import androidx.activity.g_2;

import f0.j0_2;

import vi.i_2;

public final class ViewConfig {
    public final int dayViewRes;
    public final int monthFooterRes;
    public final int monthHeaderRes;
    /**
     * May be null; hashCode then counts it as 0.
     */
    public final String monthViewClass;

    public ViewConfig(int dayViewRes, int monthHeaderRes, int monthFooterRes, String monthViewClass) {
        this.dayViewRes = dayViewRes;
        this.monthHeaderRes = monthHeaderRes;
        this.monthFooterRes = monthFooterRes;
        this.monthViewClass = monthViewClass;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ViewConfig)) {
            return false;
        }
        ViewConfig viewConfig = (ViewConfig) obj;
        return this.dayViewRes == viewConfig.dayViewRes && this.monthHeaderRes == viewConfig.monthHeaderRes && this.monthFooterRes == viewConfig.monthFooterRes && i_2.a(this.monthViewClass, viewConfig.monthViewClass);
    }

    public final int hashCode() {
        // The dayViewRes hash times 31 seeds a chain through j0_2.b with monthHeaderRes and then
        // monthFooterRes, after which the class name's hash is added.
        int hash = j0_2.b(this.monthFooterRes, j0_2.b(this.monthHeaderRes, Integer.hashCode(this.dayViewRes) * 31, 31), 31);
        String str = this.monthViewClass;
        return hash + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ViewConfig(dayViewRes=");
        sb.append(this.dayViewRes);
        sb.append(", monthHeaderRes=");
        sb.append(this.monthHeaderRes);
        sb.append(", monthFooterRes=");
        sb.append(this.monthFooterRes);
        sb.append(", monthViewClass=");
        // The class name and the closing parenthesis are appended last, through g_2.a.
        return g_2.a(sb, this.monthViewClass, ")");
    }
}
