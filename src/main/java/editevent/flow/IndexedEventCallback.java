/*
 * Picker callback whose type picks the route for a selection: 0 passes it straight to the stored
 * function's r(), and any other value hands the function and the selection to
 * CreateEventFragment.handlePickerSelection.
 */
package editevent.flow;

import com.google.android.material.datepicker.x_2;
import com.fenrolin.mobile.client.editevent.EditEventFragment;
import com.fenrolin.mobile.client.event.create.CreateEventFragment;

import app.functions.l_2;

import vi.i_2;

public final class IndexedEventCallback implements x_2 {
    public final l_2 callback;
    public final int type;

    public IndexedEventCallback(int type, l_2 callback) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public final void a(Object selection) {
        int type = this.type;
        l_2 function1 = this.callback;
        switch (type) {
            case 0:
                // Reading EditEventFragment.DEFAULT_INDEX here can trigger that class's static
                // initialization before the callback runs.
                int defaultIndex = EditEventFragment.DEFAULT_INDEX;
                i_2.f(function1, "$tmp0");
                function1.r(selection);
                return;
            default:
                CreateEventFragment.handlePickerSelection(function1, selection);
                return;
        }
    }
}
