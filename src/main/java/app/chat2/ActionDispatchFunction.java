/*
 * Wraps UiActionChannel.dispatch as a two-argument function object. The constructor binds a
 * channel as the receiver, and invoke casts its arguments and forwards them to that channel,
 * returning whatever dispatch returns.
 */
package app.chat2;

import app.editevent.messages.UiAction;
import app.editevent.messages.UiActionChannel;

public final class ActionDispatchFunction extends vi.h_2 implements ui.p_2 {
    @Override
    public final Object invoke(Object action, Object continuation) {
        return ((UiActionChannel) this.d).dispatch((UiAction) action, (mi.d_2) continuation);
    }

    public ActionDispatchFunction(Object receiver) {
        super(2, receiver, UiActionChannel.class, "dispatch", "dispatch(Lcom/fenrolin/mobile/common/UIAction;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
    }
}
