/*
 * Describes an XYZ color space, built with the name Generic XYZ and id 14, whose components are
 * bounded to -2..2. Every conversion passes each component it uses through clampComponent, which
 * calls m9.a_2.z with the same bounds that getMinValue and getMaxValue report for any component
 * index.
 */
package app.color;

public final class GenericXyz extends ColorSpace2 {
    public GenericXyz() {
        super("Generic XYZ", ColorModel.XYZ, 14);
    }

    public static float clampComponent(float value) {
        return m9.a_2.z(value, -2.0f, 2.0f);
    }

    @Override // app.color.ColorSpace2
    public final float getMinValue(int component) {
        return -2.0f;
    }

    @Override // app.color.ColorSpace2
    public final float getMaxValue(int component) {
        return 2.0f;
    }

    @Override // app.color.ColorSpace2
    public final long toLongColor(float x, float y, float z, float alpha, ColorSpace2 colorSpace) {
        vi.i_2.f(colorSpace, "colorSpace");
        return al.c_2.e(clampComponent(x), clampComponent(y), clampComponent(z), alpha, colorSpace);
    }

    @Override // app.color.ColorSpace2
    public final long packFloats(float x, float y, float z) {
        float clampedX = clampComponent(x);
        float clampedY = clampComponent(y);
        // First component in the high 32 bits, second in the low 32 bits
        long high = Float.floatToIntBits(clampedX);
        // The mask stops a negative second component from sign-extending into the upper half. For
        // example, -1.0f has bits 0xBF800000, which would widen to 0xFFFFFFFFBF800000 without it.
        // z is not packed.
        return Float.floatToIntBits(clampedY) & 0xffffffffL | high << 32;
    }

    @Override // app.color.ColorSpace2
    public final float toFloatComponent(float x, float y, float z) {
        // Only z contributes to the result; x and y are ignored.
        return clampComponent(z);
    }

    @Override // app.color.ColorSpace2
    public final float[] clampVector(float[] v) {
        // Clamps the first three entries in place and returns the same array, so the array needs a
        // length of at least three.
        v[0] = clampComponent(v[0]);
        v[1] = clampComponent(v[1]);
        v[2] = clampComponent(v[2]);
        return v;
    }

    @Override // app.color.ColorSpace2
    public final float[] clampToRange(float[] v) {
        v[0] = clampComponent(v[0]);
        v[1] = clampComponent(v[1]);
        v[2] = clampComponent(v[2]);
        return v;
    }
}
