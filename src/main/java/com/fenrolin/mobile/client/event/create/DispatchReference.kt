package com.fenrolin.mobile.client.event.create

import app.editevent.messages.UIAction
import app.editevent.messages.UiActionChannel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound function reference to [UiActionChannel.dispatch]. Invoking it dispatches the given
 * [UIAction] on the bound receiver.
 */
class DispatchReference(
    receiver: Any?
) : FunctionReferenceImpl(
    2, receiver, UiActionChannel::class.java,
    "dispatch",
    "dispatch(Lcom/fenrolin/mobile/common/UIAction;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
    0
), suspend (UIAction) -> Any? {
    /**
     * The receiver given to the constructor must be a UiActionChannel; any other receiver throws
     * ClassCastException here.
     */
    override suspend fun invoke(p1: UIAction): Any? {
        return (receiver as UiActionChannel).dispatch(p1)
    }
}
