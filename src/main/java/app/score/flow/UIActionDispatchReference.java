/*
 * Adapts a UiActionChannel's dispatch into a two-argument suspend function value. Calls with an
 * action and a continuation then reach that channel.
 */
package app.score.flow;

import com.fenrolin.mobile.common.UIAction;
import app.editevent.messages.UiActionChannel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** Function reference to {@link UiActionChannel#dispatch}. */
public final class UIActionDispatchReference extends FunctionReferenceImpl implements Function2<UIAction, Continuation<? super Unit>, Object> {
    public UIActionDispatchReference(Object obj) {
        // Arity 2, the bound receiver, the owner class, and the name and JVM signature describe
        // the referenced function for equality and reflection on the reference.
        super(2, obj, UiActionChannel.class, "dispatch", "dispatch(Lcom/fenrolin/mobile/common/UIAction;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
    }

    @Override
    public final Object invoke(UIAction action, Continuation<? super Unit> continuation) {
        // The receiver is cast only here, so a receiver that is not a UiActionChannel fails when
        // invoked, not when constructed.
        return ((UiActionChannel) this.receiver).dispatch(action, continuation);
    }
}
