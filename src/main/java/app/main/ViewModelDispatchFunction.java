package app.main;

import app.editevent.messages.UiAction;
import app.editevent.messages.UiActionChannel;

/**
 * Two-argument function that passes an action and its continuation to UiActionChannel.dispatch.
 */
public final class ViewModelDispatchFunction extends vi.h_2 implements ui.p_2 {
    public ViewModelDispatchFunction(Object obj) {
        super(2, obj, UiActionChannel.class, "dispatch", "dispatch(Lcom/fenrolin/mobile/common/UiAction;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
    }

    @Override
    public final Object invoke(Object uIAction, Object continuation) {
        return ((UiActionChannel) d).dispatch((UiAction) uIAction, (mi.d_2) continuation);
    }
}
