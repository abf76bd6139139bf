/*
 * Content lambda that shows a fixed chip list through threadChipList, using ChipPaddings.padding1
 * and no modifier. It skips to the group end when changed masked by 11 equals 2 and the composer
 * is skipping.
 */
package app.chat.thread;

import androidx.compose.runtime.Composer;

import app.avatar.ChipPaddings;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ThreadChipsContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final List<CommThreadChip> $threadChips;

    public ThreadChipsContent(List<CommThreadChip> threadChips) {
        super(2);
        this.$threadChips = threadChips;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        invoke(composer, changed.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Defaults 4 marks the null modifier as absent, so threadChipList substitutes
            // Modifier.Companion.
            ThreadChipListKt.threadChipList(this.$threadChips, ChipPaddings.padding1, null, composer, 56, 4);
        }
    }
}
