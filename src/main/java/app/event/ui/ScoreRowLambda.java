package app.event.ui;

import da.x_2;

import kotlin.Unit;

/**
 * Restart lambda that re-runs HomeFeedCardKt.CancelEventDialog with stored flags.
 */
public final class ScoreRowLambda extends vi.k_2 implements ui.p_2 {
    public final int changedFlags;

    @Override
    public final Object invoke(Object composer, Object changed) {
        l0.j_2 parentComposer = (l0.j_2) composer;
        ((Number) changed).intValue();
        // Bit 0 is set on the stored flags before x_2.H; the changed argument is ignored.
        HomeFeedCardKt.CancelEventDialog(parentComposer, x_2.H(changedFlags | 1));
        return Unit.INSTANCE;
    }

    public ScoreRowLambda(int changedFlags) {
        super(2);
        this.changedFlags = changedFlags;
    }
}
