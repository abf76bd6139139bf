/*
 * Exposes UiActionChannel.dispatch on a bound channel as a Function2 that takes a UIAction and a
 * continuation.
 */
package app.chat2;

import app.editevent.messages.UIAction;
import app.editevent.messages.UiActionChannel;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class UiActionDispatchReferenceAlt extends FunctionReferenceImpl implements Function2 {
    public UiActionDispatchReferenceAlt(Object obj) {
        // The name and signature strings describe the referenced method, and the channel given
        // here becomes the receiver that invoke calls.
        super(2, obj, UiActionChannel.class, "dispatch", "dispatch(Lcom/fenrolin/mobile/common/UIAction;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        UIAction uiAction = (UIAction) o;
        Continuation continuation = (Continuation) o1;
        return ((UiActionChannel) this.receiver).dispatch(uiAction, continuation);
    }
}
