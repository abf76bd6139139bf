/*
 * Wraps a bound reference to UiActionChannel.dispatch as a two-argument Kotlin function, so code
 * that takes a Function2 can send a UIAction through the channel held as the receiver.
 */
package app.eventdetails;

import app.editevent.messages.UIAction;
import app.editevent.messages.UiActionChannel;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class DispatchAdapter extends FunctionReferenceImpl implements Function2 {
    @Override
    public final Object invoke(Object action, Object continuation) {
        UIAction uiAction = (UIAction) action;
        Continuation dispatchContinuation = (Continuation) continuation;
        // Returns whatever dispatch returns; for a suspending call this may be the coroutine
        // suspension marker instead of a final value.
        return ((UiActionChannel) this.receiver).dispatch(uiAction, dispatchContinuation);
    }

    public DispatchAdapter(Object obj) {
        // Arity 2, the bound receiver, the owner class, the name and the JVM signature are what
        // the reference uses for its equality and reflection; flags are 0.
        super(2, obj, UiActionChannel.class, "dispatch", "dispatch(Lcom/fenrolin/mobile/common/UIAction;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
    }
}
