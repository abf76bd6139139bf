/*
 * Holds an immutable white point given by chromaticity x and y, with value equality and conversion
 * to XYZ.
 */
package app.color;

import com.google.android.gms.internal.measurement.h2_2;

public final class WhitePoint {
    public final float chromaticityX;
    public final float chromaticityY;

    public WhitePoint(float x, float y) {
        this.chromaticityX = x;
        this.chromaticityY = y;
    }

    public final float[] toXyz() {
        float x = this.chromaticityX;
        float y = this.chromaticityY;
        // Scales to luminance Y = 1, so X = x/y and Z = (1 - x - y)/y; for example, x = 0.3 and y
        // = 0.3 give [1, 1, 1.333]. Float division by a y of zero yields infinity or NaN rather
        // than throwing.
        return new float[]{x / y, 1.0f, ((1.0f - x) - y) / y};
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WhitePoint)) {
            return false;
        }
        WhitePoint other = (WhitePoint) obj;
        // Float.compare makes NaN equal to itself and makes 0.0f differ from -0.0f, which matches
        // Float.hashCode.
        if (Float.compare(this.chromaticityX, other.chromaticityX) != 0) {
            return false;
        }
        return Float.compare(this.chromaticityY, other.chromaticityY) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.chromaticityY) + (Float.hashCode(this.chromaticityX) * 31);
    }

    @Override
    public final String toString() {
        return h2_2.a(new StringBuilder("WhitePoint(x=").append(this.chromaticityX).append(", y="), this.chromaticityY, ')');
    }
}
