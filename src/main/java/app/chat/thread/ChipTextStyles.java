/*
 * Builds two chip text styles once, in the static initializer, and ThreadChipListKt chooses
 * between them for each chip by its lightColorText flag. Both use 12sp text, bold weight 700 and
 * AppTypography.dmSansFamily, and they differ only in color.
 */
package app.chat.thread;

import app.theme.AppTypography;

public final class ChipTextStyles {
    public static final androidx.compose.ui.text.TextStyle defaultTextStyle;
    public static final androidx.compose.ui.text.TextStyle urgentTextStyle;

    static {
        long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(12);
        // A line height of 16.8sp is 1.4 times the 12sp font size.
        long lineHeight = androidx.compose.ui.unit.TextUnitKt.getSp(16.8d);
        androidx.compose.ui.text.font.FontFamily fontFamily = AppTypography.dmSansFamily;
        androidx.compose.ui.text.font.FontWeight bold = new androidx.compose.ui.text.font.FontWeight(700);
        long lightColor = androidx.compose.ui.graphics.ColorKt.Color(4294572795L);
        // Used for chips whose lightColorText is true, so this style takes the light color.
        urgentTextStyle = app.event.ui.CardCompose.textStyle(lightColor, fontSize, bold, fontFamily, 0L, lineHeight);
        long fontSize2 = androidx.compose.ui.unit.TextUnitKt.getSp(12);
        long lineHeight2 = androidx.compose.ui.unit.TextUnitKt.getSp(16.8d);
        androidx.compose.ui.text.font.FontWeight bold2 = new androidx.compose.ui.text.font.FontWeight(700);
        long darkColor = androidx.compose.ui.graphics.ColorKt.Color(4278190080L);
        defaultTextStyle = app.event.ui.CardCompose.textStyle(darkColor, fontSize2, bold2, fontFamily, 0L, lineHeight2);
    }
}
