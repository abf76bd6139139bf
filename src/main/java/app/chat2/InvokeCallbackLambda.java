/*
 * Wraps a LoadChatThreadAction as a Kotlin Function0 that runs it and returns Unit;
 * ThreadActionSheetLambda passes one as the cancel callback.
 */
package app.chat2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InvokeCallbackLambda extends Lambda implements Function0 {
    public final Function0<Unit> $callback;

    public InvokeCallbackLambda(LoadChatThreadAction loadChatThreadAction) {
        super(0);
        this.$callback = loadChatThreadAction;
    }

    @Override
    public final Object invoke() {
        this.$callback.invoke();
        return Unit.INSTANCE;
    }
}
