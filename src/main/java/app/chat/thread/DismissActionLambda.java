/*
 * Binds one thread to a two-argument dismiss callback, so a list row can hand a one-argument
 * dismiss handler to ThreadMessage while the callback still learns which thread was dismissed. The
 * callback and the thread are fixed at construction and read again on each call.
 */
package app.chat.thread;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.material.DismissState;

public final class DismissActionLambda extends Lambda<Unit> implements Function1<DismissState, Unit> {
    public final Function2<CommThreadUiModel, DismissState, Unit> $onDismiss;
    public final CommThreadUiModel $thread;

    @SuppressWarnings("unchecked")
    public DismissActionLambda(Function2<? super CommThreadUiModel, ? super DismissState, Unit> function2, CommThreadUiModel commThreadUiModel) {
        super(1);
        this.$onDismiss = (Function2<CommThreadUiModel, DismissState, Unit>) function2;
        this.$thread = commThreadUiModel;
    }

    @Override
    public final Unit invoke(DismissState dismissState) {
        // A null state is rejected before the callback ever sees it.
        Intrinsics.checkNotNullParameter(dismissState, "dismissState");
        this.$onDismiss.invoke(this.$thread, dismissState);
        return Unit.INSTANCE;
    }
}
