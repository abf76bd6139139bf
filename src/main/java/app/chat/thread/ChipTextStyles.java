package app.chat.thread;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import app.theme.AppTypography;

/**
 * The two styles differ only in color. Both use weight 700, font size 12 and line height 16.8, a
 * ratio of 1.4. urgentTextStyle goes to every chip whose lightColorText is true, not only to
 * urgent ones.
 */
public final class ChipTextStyles {
    public static final TextStyle defaultTextStyle;
    public static final TextStyle urgentTextStyle;

    static {
        float fontSize = 12;
        float lineHeight = 16.8f;
        FontFamily fontFamily = AppTypography.dmSansFamily;
        FontWeight bold = new FontWeight(700);
        long lightColor = ColorKt.Color(4294572795L);
        urgentTextStyle = ComposeWrappersKt.textStyle(lightColor, fontSize, bold, fontFamily, lineHeight);
        float fontSize2 = 12;
        float lineHeight2 = 16.8f;
        FontWeight bold2 = new FontWeight(700);
        long darkColor = ColorKt.Color(4278190080L);
        defaultTextStyle = ComposeWrappersKt.textStyle(darkColor, fontSize2, bold2, fontFamily, lineHeight2);
    }
}
