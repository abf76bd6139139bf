/*
 * Holds the button border width of 4 and an 8-unit rounded corner shape, both built once at class
 * load.
 */
package app.ui.buttons;

import androidx.compose.foundation.shape.RoundedCornerShape;

public final class ButtonConstants {
    public static final float borderWidth;
    public static final RoundedCornerShape shape;
    static {
        final int n = 4;
        borderWidth = (float)n;
        shape = ButtonCompose.roundedDp(8);
    }
}
