/*
 * Extends c_2 with an arity chosen at construction; the one-argument constructor passes no
 * continuation. toString defers to the superclass while a completion is set, and otherwise returns
 * the text that z_2.a.g produces for this object.
 */
package oi;

import vi.z_2;

public abstract class i_2 extends c_2 implements vi.f_2<Object> {
    private final int arity;

    public i_2(int i) {
        this(i, null);
    }

    public i_2(int i, mi.d_2<Object> continuation) {
        super(continuation);
        this.arity = i;
    }

    public int getArity() {
        return this.arity;
    }

    public String toString() {
        if (getCompletion() != null) {
            return super.toString();
        }
        String renderLambdaToString = z_2.a.g(this);
        vi.i_2.e(renderLambdaToString, "renderLambdaToString(this)");
        return renderLambdaToString;
    }
}
