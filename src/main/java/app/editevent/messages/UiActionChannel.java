/*
 * Holds a flow of UiAction values built by z2_2.b. dispatch emits one action and returns either
 * the suspension marker or s_2.a once the emit has finished.
 */
package app.editevent.messages;

import com.google.android.gms.internal.measurement.z2_2;

import ii.s_2;
import ql.s0_2;
import ql.w0_2;

public final class UiActionChannel {
    public final w0_2 actions = z2_2.b(0, 0, null, 7);
    // Read-only view of the actions flow.
    public final s0_2 latestAction = new s0_2<>(actions, null);

    public final Object dispatch(UiAction uiAction, mi.d_2<? super s_2> frame) {
        Object result = actions.emit(uiAction, frame);
        if (result == ni.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return s_2.a;
    }
}
