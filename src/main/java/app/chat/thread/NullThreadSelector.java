/*
 * A stateless shared selector that returns null for any thread, a null thread included, since it
 * never reads its argument.
 */
package app.chat.thread;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NullThreadSelector extends Lambda<Object> implements Function1<CommThreadUiModel, Object> {
    public static final NullThreadSelector INSTANCE = new NullThreadSelector();

    public NullThreadSelector() {
        super(1);
    }

    @Override
    public final Object invoke(CommThreadUiModel commThreadUiModel) {
        return null;
    }
}
