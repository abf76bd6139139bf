/*
 * Builds the text styles used by event cards. Methods that take a Composer read the current theme
 * colors through LocalColors, so they must run during composition; subtitleStyle uses only fixed
 * values.
 */
package app.event.ui;

import app.theme.AppTypography;

import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

public final class EventTextStyles {
    public static final int $stable = 0;
    public static final long tintColor = ColorKt.Color(4293783537L);

    /**
     * The same as titleStyle, with the theme's primary color in place of onSurface.
     */
    public static TextStyle emphasizedTitleStyle(Composer composer) {
        TextStyle baseStyle = titleStyle(composer);
        return CardCompose.withColor(baseStyle, CardCompose.primaryColor((Colors) composer.consume(ColorsKt.getLocalColors())));
    }

    public static TextStyle headlineStyle(Composer composer) {
        // A weight of 700 is bold, and 28.8sp is 1.2 times the 24sp size.
        return CardCompose.textStyle(CardCompose.primaryColor((Colors) composer.consume(ColorsKt.getLocalColors())), TextUnitKt.getSp(24), new FontWeight(700), AppTypography.ibmPlexSansCondensedFamily, 0L, TextUnitKt.getSp(28.8d));
    }

    /**
     * Starts from headlineStyle, which uses primary, and swaps in onSurface while keeping the
     * headline's size, weight and family.
     */
    public static TextStyle headlineStyleWithColor(Composer composer) {
        TextStyle baseStyle = headlineStyle(composer);
        return CardCompose.withColor(baseStyle, CardCompose.onSurfaceColor((Colors) composer.consume(ColorsKt.getLocalColors())));
    }

    public static TextStyle subtitleStyle() {
        return CardCompose.textStyle(ColorKt.Color(4294967295L), TextUnitKt.getSp(12), new FontWeight(700), AppTypography.dmSansFamily, 0L, TextUnitKt.getSp(16.8d));
    }

    /**
     * Passes the same color literal that subtitleStyle already uses.
     */
    public static TextStyle subtitleStyleWhite() {
        TextStyle baseStyle = subtitleStyle();
        return CardCompose.withColor(baseStyle, ColorKt.Color(4294967295L));
    }

    public static TextStyle titleStyle(Composer composer) {
        long color = CardCompose.onSurfaceColor((Colors) composer.consume(ColorsKt.getLocalColors()));
        return CardCompose.textStyle(color, TextUnitKt.getSp(14), new FontWeight(700), AppTypography.dmSansFamily, TextUnitKt.getSp(0.14d), TextUnitKt.getSp(20.02d));
    }
}
