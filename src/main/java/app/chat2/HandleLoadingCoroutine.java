/*
 * Suspend block, run once per resource value, that keeps a shared loading flag up to date and
 * publishes changes of that flag to liveData. create makes a fresh copy for each value, sharing
 * the same flag and liveData. invokeSuspend treats the value as loading when it is an e8.n_2.c_2.
 */
package app.chat2;

import java.util.concurrent.atomic.AtomicBoolean;

import androidx.lifecycle.f0_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
   c = "com.fenrolin.mobile.client.chat.CreateChatViewModel$onSelectTeam$$inlined$handleLoading$1",
   f = "CreateChatViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class HandleLoadingCoroutine extends SuspendLambda implements Function2 {
   public Object resource;
   public final AtomicBoolean loadingFlag;
   public final f0_2 liveData;

   public HandleLoadingCoroutine(AtomicBoolean loadingFlag, Continuation completion, f0_2 liveData) {
      super(2, completion);
      this.loadingFlag = loadingFlag;
      this.liveData = liveData;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((HandleLoadingCoroutine) this.create((e8.n_2) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      HandleLoadingCoroutine coroutine = new HandleLoadingCoroutine(this.loadingFlag, completion, this.liveData);
      coroutine.resource = value;
      return (Continuation<Unit>) (Continuation) coroutine;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      m9.a_2.K0(result);
      boolean isLoading;
      if (this.resource instanceof e8.n_2.c_2) {
         isLoading = true;
      } else {
         isLoading = false;
      }

      // compareAndSet succeeds only when the flag actually flips, so liveData gets a value only on
      // a change. With the flag false, a c_2 value sets it to true and pushes true; a second c_2
      // value fails the swap and pushes nothing; a later non-c_2 value sets it back and pushes
      // false.
      if (this.loadingFlag.compareAndSet(true ^ isLoading, isLoading)) {
         Boolean value = (Boolean) isLoading;
         this.liveData.k(value);
      }

      return Unit.INSTANCE;
   }
}
