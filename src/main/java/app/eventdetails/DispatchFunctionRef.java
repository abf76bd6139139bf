/*
 * Wraps a UiActionChannel's dispatch as a two-argument function value. invoke casts its arguments
 * to a UIAction and a Continuation, then returns whatever the receiver's dispatch returns, which
 * can be the coroutine suspension marker.
 */
package app.eventdetails;

import app.editevent.messages.UIAction;
import app.editevent.messages.UiActionChannel;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class DispatchFunctionRef extends FunctionReferenceImpl implements Function2 {
  @Override
  public final Object invoke(final Object p1, final Object p2) {
    final UIAction action = (UIAction) p1;
    final Continuation continuation = (Continuation) p2;
    return ((UiActionChannel) receiver).dispatch(action, continuation);
  }

  public DispatchFunctionRef(final Object receiver) {
    // Arity 2 matches invoke. The receiver, owner class, name and signature describe the
    // referenced function for reflection and for comparing references.
    super(2, receiver, UiActionChannel.class,
            "dispatch", "dispatch(Lcom/fenrolin/mobile/common/UIAction;" +
                    "Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
  }
}
