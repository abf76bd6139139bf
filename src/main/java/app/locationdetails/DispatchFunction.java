/*
 * Wraps the dispatch method of a UiActionChannel as a two-argument function object, so the channel
 * can be passed wherever a Function2 is expected.
 */
package app.locationdetails;

import app.editevent.messages.UiAction;
import app.editevent.messages.UiActionChannel;
import app.functions.Function2;
import app.kotlin.FunctionReferenceBase;

import coroutine.context.Continuation;

public final class DispatchFunction extends FunctionReferenceBase implements Function2 {
    public DispatchFunction(Object receiver) {
        super(2, receiver, UiActionChannel.class, "dispatch", "dispatch(Lcom/fenrolin/mobile/common/UIAction;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a UiAction and p2 a Continuation, or the casts throw ClassCastException;
        // dispatch's result is returned unchanged.
        return ((UiActionChannel) this.receiver).dispatch((UiAction) p1, (Continuation) p2);
    }
}
