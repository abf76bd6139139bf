/*
 * Sets fixed chip defaults once, in the static initializer: a height of 96, a background color, 16
 * units of padding on all four sides, and a 12-size, regular-weight (400) text style in
 * AppTypography.dmSansFamily.
 */
package app.chat.thread;

import app.theme.AppTypography;

public final class IxvaLiaDefaults {
    public static final float chipHeight;
    public static final long chipColor;
    public static final y.n1_2 chipPadding;
    public static final y1.a0_2 chipTextStyle;

    static {
        final float height = 96;
        chipHeight = height;
        chipColor = al.c_2.g(4292412934L);
        final float padding = 16;
        chipPadding = new y.n1_2(padding, padding, padding, padding);

        long fontSize = m9.a_2.g0(12);
        d2.r_2 fontFamily = AppTypography.dmSansFamily;
        d2.z_2 regular = new d2.z_2(400);
        long textColor = al.c_2.g(4288585374L);
        chipTextStyle = new y1.a0_2(textColor, fontSize, regular, fontFamily, 0L, null, 0L, 16777176);
    }
}
