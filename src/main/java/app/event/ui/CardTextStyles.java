/*
 * Builds the three card text styles once, when the class loads, through CardCompose.textStyle. The
 * title is 36sp at weight 700 in its own font family. The subtitle (12sp) and body (14sp) both use
 * weight 500 in a second family. Title and subtitle pass the same color value, while the body
 * passes a different one.
 */
package app.event.ui;

import app.theme.AppTypography;

import app.util.CommonUtils;

import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.ui.text.TextStyle;

public final class CardTextStyles {
    public static final TextStyle bodyStyle;
    public static final TextStyle subtitleStyle;
    public static final TextStyle titleStyle;

    static {
        long sp = TextUnitKt.getSp(36);
        FontFamily titleFamily = AppTypography.ibmPlexSansCondensedFamily;
        titleStyle = CardCompose.textStyle(CommonUtils.longToHighBits(4278190080L), sp, new FontWeight(700), titleFamily, 0L, 0L);
        long subtitleSize = TextUnitKt.getSp(12);
        FontFamily bodyFamily = AppTypography.dmSansFamily;
        subtitleStyle = CardCompose.textStyle(CommonUtils.longToHighBits(4278190080L), subtitleSize, new FontWeight(500), bodyFamily, 0L, 0L);
        // Only bodyStyle sets a line height (18sp over 14sp text).
        bodyStyle = CardCompose.textStyle(CommonUtils.longToHighBits(4288124823L), TextUnitKt.getSp(14), new FontWeight(500), bodyFamily, 0L, TextUnitKt.getSp(18));
    }
}
