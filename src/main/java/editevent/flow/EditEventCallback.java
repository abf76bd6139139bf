/*
 * Adapts a picker callback of type x_2 to a one-argument function: a(selection) passes the
 * selection unchanged to the stored handler's r().
 */
package editevent.flow;

import com.google.android.material.datepicker.x_2;
import com.fenrolin.mobile.client.editevent.EditEventFragment;

import app.functions.l_2;

import vi.i_2;

public final class EditEventCallback implements x_2 {
    /**
     * Set once, from the DateSelectionHandler given to the constructor.
     */
    public final l_2 callback;

    public EditEventCallback(DateSelectionHandler handler) {
        this.callback = handler;
    }

    @Override
    public final void a(Object selection) {
        int defaultIndex = EditEventFragment.DEFAULT_INDEX;
        l_2 function1 = this.callback;
        i_2.f(function1, "$tmp0");
        function1.r(selection);
    }
}
