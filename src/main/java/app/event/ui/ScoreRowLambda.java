/*
 * Compose restart callback: given a composer, it calls HomeFeedCardKt.CancelEventDialog again with
 * the stored flags.
 */
package app.event.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ScoreRowLambda extends Lambda implements Function2 {
    /**
     * The flags from the original call. Each restart adds bit 0 and passes them through
     * updateChangedFlags.
     */
    public final int changedFlags;

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer parentComposer = (Composer) composer;
        ((Number) changed).intValue();
        HomeFeedCardKt.CancelEventDialog(parentComposer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }

    public ScoreRowLambda(int changedFlags) {
        super(2);
        this.changedFlags = changedFlags;
    }
}
