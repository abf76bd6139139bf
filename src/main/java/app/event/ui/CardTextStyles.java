package app.event.ui;

import app.theme.AppTypography;

import app.util.CommonUtils;

import extensions.ResultKt;

import font.FontFamily;
import font.FontWeight;

import text.TextStyle;

/**
 * Shared text styles for the home feed cards. Colors go through CommonUtils.longToHighBits; the
 * title uses the condensed family, the other two use dmSansFamily.
 */
public final class CardTextStyles {
    public static final TextStyle bodyStyle;
    public static final TextStyle subtitleStyle;
    public static final TextStyle titleStyle;

    static {
        long sp = ResultKt.sp(36);
        FontFamily titleFamily = AppTypography.ibmPlexSansCondensedFamily;
        titleStyle = new TextStyle(CommonUtils.longToHighBits(4278190080L), sp, new FontWeight(700), titleFamily, 0L, null, 0L, 16777176);
        long subtitleSize = ResultKt.sp(12);
        FontFamily bodyFamily = AppTypography.dmSansFamily;
        subtitleStyle = new TextStyle(CommonUtils.longToHighBits(4278190080L), subtitleSize, new FontWeight(500), bodyFamily, 0L, null, 0L, 16777176);
        // Only bodyStyle sets a line height (18sp over 14sp text), and it passes a different final
        // mask from the other two styles.
        bodyStyle = new TextStyle(CommonUtils.longToHighBits(4288124823L), ResultKt.sp(14), new FontWeight(500), bodyFamily, 0L, null, ResultKt.sp(18), 16646104);
    }
}
