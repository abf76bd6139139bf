/*
 * Creates a bitmap of the given size, config, alpha flag and color space through the platform
 * factory, passing null display metrics.
 */
package app.misc;

import android.graphics.Bitmap;
import android.graphics.ColorSpace;

public final class BitmapFactoryHelper {
    public static Bitmap createBitmap(int sx, int sy, Bitmap.Config config, boolean hasAlpha, ColorSpace space) {
        return Bitmap.createBitmap(null, sx, sy, config, hasAlpha, space);
    }
}
