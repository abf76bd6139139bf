/*
 * Applies a font variation settings string to the given Paint.
 */
package app.misc;

import android.graphics.Paint;

public final class PaintHelper {
    public static void setFontVariation(Paint it, String str) {
        it.setFontVariationSettings(str);
    }
}
