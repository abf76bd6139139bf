package app.chat.thread;

import app.theme.AppTypography;

/**
 * The two styles differ only in color. Both use weight 700, font size 12 and line height 16.8, a
 * ratio of 1.4. urgentTextStyle goes to every chip whose lightColorText is true, not only to
 * urgent ones.
 */
public final class ChipTextStyles {
    public static final y1.a0_2 defaultTextStyle;
    public static final y1.a0_2 urgentTextStyle;

    static {
        long fontSize = m9.a_2.g0(12);
        long lineHeight = m9.a_2.f0(16.8d);
        d2.r_2 fontFamily = AppTypography.dmSansFamily;
        d2.z_2 bold = new d2.z_2(700);
        long lightColor = al.c_2.g(4294572795L);
        urgentTextStyle = new y1.a0_2(lightColor, fontSize, bold, fontFamily, 0L, null, lineHeight, 16646104);
        long fontSize2 = m9.a_2.g0(12);
        long lineHeight2 = m9.a_2.f0(16.8d);
        d2.z_2 bold2 = new d2.z_2(700);
        long darkColor = al.c_2.g(4278190080L);
        defaultTextStyle = new y1.a0_2(darkColor, fontSize2, bold2, fontFamily, 0L, null, lineHeight2, 16646104);
    }
}
