/*
 * Raises the input to the reciprocal of the stored exponent after clamping negatives to zero; for
 * example, exponent 2 maps 0.25 to 0.5.
 */
package app.color;

public final class GammaCurve implements TransferFunction {
    public final double exponent;

    public GammaCurve(double exponent) {
        this.exponent = exponent;
    }

    @Override // app.color.TransferFunction
    public double applyCurve(double value) {
        double clamped = value < 0.0d ? 0.0d : value;
        return Math.pow(clamped, 1.0d / this.exponent);
    }
}
