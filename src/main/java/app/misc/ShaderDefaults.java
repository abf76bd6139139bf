/*
 * Supplies fixed shader defaults: sampling value 3 and DECAL tile mode, which leaves area outside
 * the source transparent.
 */
package app.misc;

import android.graphics.Shader;

public final class ShaderDefaults {
    public static final ShaderDefaults INSTANCE = new ShaderDefaults();

    public final int getDefaultSampling() {
        return 3;
    }

    public final Shader.TileMode getDefaultTileMode() {
        return Shader.TileMode.DECAL;
    }
}
