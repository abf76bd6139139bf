package app.eventdetails;

import app.editevent.messages.UIAction;
import app.editevent.messages.UiActionChannel;

public final class DispatchFunctionRef extends vi.h_2 implements ui.p_2 {
  @Override
  public final Object invoke(final Object p1, final Object p2) {
    final UIAction action = (UIAction) p1;
    final mi.d_2 continuation = (mi.d_2) p2;
    return ((UiActionChannel) d).dispatch(action, continuation);
  }

  /**
   * Wraps UiActionChannel.dispatch, which takes a UIAction and a continuation; invoke casts its
   * two arguments to those types.
   */
  public DispatchFunctionRef(final Object receiver) {
    super(2, receiver, UiActionChannel.class,
            "dispatch", "dispatch(Lcom/fenrolin/mobile/common/UIAction;" +
                    "Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
  }
}
