package app.chat.thread;

import components.ChipDefaults;

import java.util.List;

import l0.e0_2$b;

public final class ThreadChipsContent extends vi.k_2 implements ui.p_2<l0.j_2, Integer, ii.s_2> {
    public final List<CommThreadChip> $threadChips;

    public ThreadChipsContent(List<CommThreadChip> threadChips) {
        super(2);
        this.$threadChips = threadChips;
    }

    @Override
    public ii.s_2 invoke(l0.j_2 composer, Integer changed) {
        invoke(composer, changed.intValue());
        return ii.s_2.a;
    }

    public final void invoke(l0.j_2 composer, int changed) {
        if ((changed & 11) == 2 && composer.r()) {
            composer.w();
        } else {
            e0_2$b marker = l0.e0_2.a_5;
            // 56 = 8 | 6<<3 fills the chipPadding slot. defaults 4 is bit 2, so threadChipList
            // replaces the null modifier with its default.
            ThreadChipListKt.threadChipList(this.$threadChips, ChipDefaults.contentPadding, null, composer, 56, 4);
        }
    }
}
