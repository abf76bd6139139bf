/*
 * Holds RSVP layout constants and builds the body text style from the theme's onBackground color.
 * bodyTextStyle reads LocalColors from the composer, so it only works during composition.
 */
package app.rsvp2;

import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;

import app.theme.AppTypography;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.text.TextStyle;

public final class RsvpDefaultsKt {
    public static final float defaultPadding = 16;

    public static final long placeholderColor = ColorKt.Color(4290427578L);

    public static TextStyle bodyTextStyle(androidx.compose.runtime.Composer $composer) {
        return RsvpLayout.textStyle(RsvpLayout.onBackground((Colors) $composer.consume(ColorsKt.getLocalColors())), 14, 400, AppTypography.dmSansFamily, 0.14f, 20.02f);
    }
}
