/*
 * Truncates the float in offsetState's e toward zero (12.7 becomes 12, -3.9 becomes -3), passes it
 * with 0 to x_2.e and wraps the long it returns in k2.h_2.
 */
package app.swipe;

import da.x_2;

import i0.c0_2;

import app.functions.l_2;

import vi.i_2;
import vi.k_2;

public final class OffsetLambda extends k_2 implements l_2 {
    public final c0_2 offsetState;

    @Override
    public final Object r(Object $this$offset) {
        i_2.f((k2.c_2) $this$offset, "$this$offset");
        long pixelOffset = x_2.e((int) offsetState.e.getValue().floatValue(), 0);
        return new k2.h_2(pixelOffset);
    }

    public OffsetLambda(c0_2 offsetState) {
        super(1);
        this.offsetState = offsetState;
    }
}
