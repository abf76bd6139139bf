package editevent.flow;

import com.fenrolin.mobile.client.editevent.EditEventViewModel;

/**
 * Works as a function of one argument: r casts its input to e8.n_2.b_2 and returns
 * EditEventViewModel.handleEventError applied to this.d, cast to the view model, and that error.
 * The constructor passes the view model, the method name and the JVM signature to the superclass.
 */
public final class HandleEventErrorReference extends vi.h_2 implements ui.l_2 {
   @Override
   public final Object r(Object p1) {
      // An input of another type fails this cast with ClassCastException, so handleEventError only
      // ever receives an e8.n_2.b_2.
      e8.n_2.b_2 error = (e8.n_2.b_2)p1;
      vi.i_2.f(error, "p0");
      return EditEventViewModel.handleEventError((EditEventViewModel)this.d, error);
   }

   public HandleEventErrorReference(EditEventViewModel viewModel) {
      super(1, viewModel, EditEventViewModel.class, "handleEventError", "handleEventError(Lcom/dropbox/android/external/store4/StoreResponse$Error;)Z", 0);
   }
}
