/*
 * Two-argument function object bound to a UIActionChannel's dispatch; invoke casts d to
 * UIActionChannel and hands it the UIAction and continuation, returning the result of dispatch
 * unchanged.
 */
package app.main;

import app.editevent.messages.UIAction;
import app.editevent.messages.UIActionChannel;

public final class ScreenDispatchFunction extends vi.h_2 implements ui.p_2 {
    public ScreenDispatchFunction(Object obj) {
        super(2, obj, UIActionChannel.class, "dispatch", "dispatch(Lcom/fenrolin/mobile/common/UIAction;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
    }

    @Override
    public final Object invoke(Object uIAction, Object continuation) {
        return ((UIActionChannel) d).dispatch((UIAction) uIAction, (mi.d_2) continuation);
    }
}
