/*
 * Function reference to UiActionChannel.dispatch, bound to the receiver given to the constructor,
 * so that channel can be passed around as a two-argument function taking a UIAction and a
 * continuation.
 */
package teamdetail.state;

import common.UIAction;
import app.editevent.messages.UiActionChannel;

import coroutine.context.Continuation;

import app.functions.Function2;

import jvm.FunctionReferenceImpl;

public final class UiActionDispatcherReference extends FunctionReferenceImpl implements Function2 {
    public UiActionDispatcherReference(Object obj) {
        // Arity 2 plus the name and signature describe the referenced method; the receiver is
        // stored for invoke to call on.
        super(2, obj, UiActionChannel.class, "dispatch", "dispatch(Lcom/fenrolin/mobile/common/UIAction;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
    }

    @Override // app.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        UIAction uiAction = (UIAction) obj;
        Continuation continuation = (Continuation) obj2;
        // Whatever dispatch returns, including a suspension result, is handed back unchanged.
        return ((UiActionChannel) this.receiver).dispatch(uiAction, continuation);
    }
}
