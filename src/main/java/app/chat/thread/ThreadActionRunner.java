/*
 * Binds one thread to a one-argument action so it can be passed where a no-argument callback is
 * expected. Each invoke hands the same captured thread to the captured action and returns Unit.
 */
package app.chat.thread;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ThreadActionRunner extends Lambda<Unit> implements Function0<Unit> {
    public final Function1<CommThreadUiModel, Unit> $action;
    public final CommThreadUiModel $thread;

    @SuppressWarnings("unchecked")
    public ThreadActionRunner(Function1<? super CommThreadUiModel, Unit> function1, CommThreadUiModel commThreadUiModel) {
        super(0);
        this.$action = (Function1<CommThreadUiModel, Unit>) function1;
        this.$thread = commThreadUiModel;
    }

    @Override
    public final Unit invoke() {
        this.$action.invoke(this.$thread);
        return Unit.INSTANCE;
    }
}
