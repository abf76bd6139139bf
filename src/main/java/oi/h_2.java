/*
 * Extends g_2 with an arity fixed at 2. toString defers to the superclass while a completion is
 * set, and otherwise returns the text that z_2.a.g produces for this.
 */
package oi;

import vi.z_2;

public abstract class h_2 extends g_2 implements vi.f_2<Object> {
    public final int arity;

    public h_2(mi.d_2 continuation) {
        super(continuation);
        this.arity = 2;
    }

    public final int getArity() {
        return this.arity;
    }

    public final String toString() {
        if (getCompletion() != null) {
            return super.toString();
        }
        String renderLambdaToString = z_2.a.g(this);
        vi.i_2.e(renderLambdaToString, "renderLambdaToString(this)");
        return renderLambdaToString;
    }
}
