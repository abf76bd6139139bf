/*
 * Function reference bound to a UiActionChannel receiver that forwards an action and a
 * continuation to its dispatch method and returns whatever dispatch returns.
 */
package app.ixvalia;

import app.editevent.messages.UIAction;
import app.editevent.messages.UiActionChannel;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class UiActionDispatchReference extends FunctionReferenceImpl implements Function2 {
    public UiActionDispatchReference(Object object) {
        super(2, object, UiActionChannel.class, "dispatch", "dispatch(Lcom/fenrolin/mobile/common/UIAction;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
    }

    public final Object invoke(Object object, Object object2) {
        // Arguments of other types fail these casts with ClassCastException.
        object = (UIAction)object;
        object2 = (Continuation)object2;
        return ((UiActionChannel)this.receiver).dispatch((UIAction)object, (Continuation)object2);
    }
}
