/*
 * Raises the input to the stored exponent after clamping negatives to zero, so any negative input
 * returns Math.pow(0, exponent).
 */
package app.color;

public final class PowerCurve implements TransferFunction {
    public final double exponent;

    public PowerCurve(double exponent) {
        this.exponent = exponent;
    }

    @Override // app.color.TransferFunction
    public double applyCurve(double value) {
        double clamped = value < 0.0d ? 0.0d : value;
        return Math.pow(clamped, this.exponent);
    }
}
