/*
 * Adapts UiActionChannel.dispatch, bound to a receiver, into a two-argument function. That
 * function takes the action and a continuation supplied by the caller, so dispatch can be started
 * from code that manages continuations directly.
 */
package com.fenrolin.mobile.client.game.create

import app.editevent.messages.UIAction
import app.editevent.messages.UiActionChannel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.FunctionReference

/**
 * Bound reference to [UiActionChannel.dispatch], invoked with an explicit continuation.
 */
class DispatchFunction(receiver: Any?) : FunctionReference(
    2,
    receiver,
    UiActionChannel::class.java,
    "dispatch",
    "dispatch(Lcom/fenrolin/mobile/common/UIAction;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
    0
), (UIAction, Continuation<Unit>) -> Any? {

    /**
     * Returns either dispatch's result or the COROUTINE_SUSPENDED marker. In the second case, p2
     * is resumed when dispatch completes. The start is not intercepted, so it begins on the
     * current thread.
     */
    override fun invoke(p1: UIAction, p2: Continuation<Unit>): Any? {
        // The receiver must be a UiActionChannel, or this cast throws.
        val channel = receiver as UiActionChannel
        return suspend { channel.dispatch(p1) }.startCoroutineUninterceptedOrReturn(p2)
    }
}
