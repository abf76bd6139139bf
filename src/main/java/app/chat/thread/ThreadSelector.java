/*
 * A stateless shared selector that maps a thread to its id. ListItemMapper uses it to turn a list
 * index into that thread's id.
 */
package app.chat.thread;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ThreadSelector extends Lambda<Object> implements Function1<CommThreadUiModel, Object> {
    public static final ThreadSelector INSTANCE = new ThreadSelector();

    public ThreadSelector() {
        super(1);
    }

    @Override
    public final Object invoke(CommThreadUiModel commThreadUiModel) {
        CommThreadUiModel commThreadUiModel2 = commThreadUiModel;
        // A null thread is rejected here, before the id field is read.
        Intrinsics.checkNotNullParameter(commThreadUiModel2, "thread");
        return commThreadUiModel2.id;
    }
}
