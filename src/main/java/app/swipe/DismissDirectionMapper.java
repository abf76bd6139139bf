/*
 * Turns a from and to pair of d0_2 values into a z_2 direction, or null, and returns what the
 * DismissStateFactory given to the constructor makes of that direction.
 */
package app.swipe;

import i0.b3_2;
import i0.d0_2;
import i0.z_2;

import app.functions.l_2;
import app.functions.p_2;

import vi.i_2;
import vi.k_2;

public final class DismissDirectionMapper extends k_2 implements p_2 {
    public final l_2<z_2, b3_2> directionToState;

    @Override
    public final Object invoke(Object fromValue, Object toValue) {
        d0_2 from = (d0_2) fromValue;
        d0_2 to = (d0_2) toValue;
        i_2.f(from, "from");
        i_2.f(to, "to");
        // A dismissed value paired with Default in either order, or repeated, gives that side's
        // direction; for example, Default to DismissedToStart gives EndToStart. Default twice, or
        // one dismissed side to the other, gives null.
        z_2 direction = from == to && from == d0_2.Default ? null
                : from == to && from == d0_2.DismissedToEnd ? z_2.StartToEnd
                : from == to && from == d0_2.DismissedToStart ? z_2.EndToStart
                : from == d0_2.Default && to == d0_2.DismissedToEnd ? z_2.StartToEnd
                : from == d0_2.Default && to == d0_2.DismissedToStart ? z_2.EndToStart
                : from == d0_2.DismissedToEnd && to == d0_2.Default ? z_2.StartToEnd
                : from == d0_2.DismissedToStart && to == d0_2.Default ? z_2.EndToStart
                : null;
        // DismissStateFactory.r ignores its argument, so this call returns a new j0_2 for every
        // direction, null included.
        return directionToState.r(direction);
    }

    public DismissDirectionMapper(DismissStateFactory factory) {
        super(2);
        this.directionToState = (l_2<z_2, b3_2>) (l_2) factory;
    }
}
