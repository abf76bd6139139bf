/*
 * Derives a boolean from each value given to invoke, true when it is an e8.n_2.c_2, and passes it
 * to the target's k only on a change of state. invoke builds a fresh instance through create,
 * which carries over the shared AtomicBoolean and target and puts the value in L$0, then runs
 * invokeSuspend.
 */
package editevent.flow;

import java.util.concurrent.atomic.AtomicBoolean;

@oi.e_2(
   f = "EditEventViewModel.kt",
   l = {},
   m = "invokeSuspend",
   c = "com.fenrolin.mobile.client.editevent.EditEventViewModel$onClickSave$$inlined$handleLoading$1"
)
public final class SaveEventLoadState extends oi.i_2 implements ui.p_2 {
   public Object L$0;
   // Shared by all instances made through create. The atomic swap below checks and updates it in
   // one step, so only one caller sees each flip.
   public final AtomicBoolean $loading;
   public final androidx.lifecycle.f0_2 $this_handleLoading;

   public SaveEventLoadState(final AtomicBoolean loading, final mi.d_2 completion, final androidx.lifecycle.f0_2 target) {
      super(2, completion);
      this.$loading = loading;
      this.$this_handleLoading = target;
   }

   @Override
   public final Object invokeSuspend(final Object $result) {
      m9.a_2.K0($result);
      e8.n_2 it = (e8.n_2)this.L$0;
      boolean inProgress = it instanceof e8.n_2.c_2;
      // Publish the loading flag only when it actually changes
      if (this.$loading.compareAndSet(!inProgress, inProgress)) {
         this.$this_handleLoading.k(Boolean.valueOf(inProgress));
      }

      return ii.s_2.a;
   }

   @Override
   public final mi.d_2<ii.s_2> create(final Object value, final mi.d_2<?> completion) {
      SaveEventLoadState lambda;
      lambda = new SaveEventLoadState(this.$loading, completion, this.$this_handleLoading);
      lambda.L$0 = value;
      return (mi.d_2<ii.s_2>) (mi.d_2) lambda;
   }

   @Override
   public final Object invoke(final Object p1, final Object p2) {
      // p1 must be an e8.n_2, or the cast throws before the flag or the target is touched.
      return ((SaveEventLoadState)(Object)this.create((e8.n_2)p1, (mi.d_2)p2)).invokeSuspend(ii.s_2.a);
   }
}
