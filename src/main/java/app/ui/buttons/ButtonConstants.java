package app.ui.buttons;

import e0.g_2;
import e0.h_2;

/**
 * Border width 4 and shape h_2.c(8), both read by ButtonBackground.Background.
 */
public final class ButtonConstants {
    public static final float borderWidth;
    public static final g_2 shape;
    static {
        final int n = 4;
        borderWidth = (float)n;
        shape = h_2.c(8);
    }
}
