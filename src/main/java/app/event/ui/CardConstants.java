/*
 * Holds shared card constants: zero elevation and a surface color converted once when the class
 * loads.
 */
package app.event.ui;

import app.util.CommonUtils;

public final class CardConstants {
    public static final int elevation = 0;
    public static final long surfaceColor;

    static {
        surfaceColor = CommonUtils.longToHighBits(4293980400L);
    }
}
