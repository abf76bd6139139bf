/*
 * Supplies defaults for the primary button: padding taken from Material ButtonDefaults, a separate
 * padding of 12 horizontal by 6 vertical, and a colors factory that reads the current Material
 * colors.
 */
package app.ui.buttons;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.ButtonDefaults;
import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class PrimaryButtonDefaults
{
    public static final PaddingValues defaultPadding = ButtonDefaults.INSTANCE.getContentPadding();
    public static final PaddingValues contentPadding;

    static {
        final float horizontal = 12;
        final float vertical = 6;
        contentPadding = ButtonCompose.paddingValues(horizontal, vertical, horizontal, vertical);
    }

    /**
     * Must run during composition because it consumes LocalColors through the composer. The border
     * comes from ButtonDefaults' outlined border, and the button and text colors come from
     * primaryColor and onPrimaryColor applied to those colors. All of it sits inside one
     * replaceable group.
     */
    public static PrimaryButtonColors colors(final Composer composer) {
        composer.startReplaceableGroup(-1980902260);
        ProvidableCompositionLocal<Colors> localColors;
        final PrimaryButtonColors primaryButtonColors = new PrimaryButtonColors(ButtonDefaults.INSTANCE.getOutlinedBorder(composer, 0),
                ButtonCompose.buttonColors(ButtonCompose.primaryColor(composer.consume(localColors = ColorsKt.getLocalColors())), composer, 0),
                ButtonCompose.onPrimaryColor(composer.consume(localColors)));
        composer.endReplaceableGroup();
        return primaryButtonColors;
    }
}
