/*
 * Function object bound to an EditEventViewModel, which the superclass holds in d. r() casts its
 * argument to n_2.b_2 and returns the result of EditEventViewModel.handleEditResult for that view
 * model and value.
 */
package editevent.flow;

import com.fenrolin.mobile.client.editevent.EditEventViewModel;

import e8.n_2;

import app.functions.l_2;

import vi.h_2;
import vi.i_2;

public final class EventErrorHandler extends h_2 implements l_2 {
    public EventErrorHandler(EditEventViewModel editEventViewModel) {
        super(1, editEventViewModel, EditEventViewModel.class, "handleEventError", "handleEventError(Lcom/dropbox/android/external/store4/StoreResponse$Error;)Z", 0);
    }

    @Override
    public final Object r(Object obj) {
        n_2.b_2 error = (n_2.b_2) obj;
        i_2.f(error, "p0");
        return EditEventViewModel.handleEditResult((EditEventViewModel) this.d, error);
    }
}
