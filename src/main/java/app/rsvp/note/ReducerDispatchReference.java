/*
 * Wraps a UiActionChannel's dispatch method as a two-argument function object, so code expecting a
 * Function2 can send a UiAction with its coroutine Continuation. The channel is given as receiver
 * in the constructor, and invoke returns dispatch's result unchanged.
 */
package app.rsvp.note;

import app.editevent.messages.UiAction;
import app.editevent.messages.UiActionChannel;

import coroutine.context.Continuation;

import app.functions.Function2;

import kotlinjvm.FunctionReference;

public final class ReducerDispatchReference extends FunctionReference implements Function2 {

    public ReducerDispatchReference(Object obj) {
        // Arity 2 plus the name and JVM signature describe the referenced method for reflection
        // and reference equality.
        super(2, obj, UiActionChannel.class, "dispatch", "dispatch(Lcom/fenrolin/mobile/common/UIAction;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        UiAction action = (UiAction)first;
        Continuation continuation = (Continuation)second;
        return ((UiActionChannel)receiver).dispatch(action, continuation);
    }

}
