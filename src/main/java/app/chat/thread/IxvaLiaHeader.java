/*
 * Stores thread header strings and two flag words for a later call to IxvaLiaSheetKt.ThreadHeader.
 * The call is made unless changed masked by 11 equals 2 and r() is true, in which case w() is
 * called instead.
 */
package app.chat.thread;

import l0.e0_2$b;

public final class IxvaLiaHeader extends vi.k_2 implements ui.p_2<l0.j_2, Integer, ii.s_2> {
    public final String $contents;
    public final int $flags;
    public final int $mask0;
    public final String $threadFrom;
    public final String $threadTo;
    public final String $title;

    public IxvaLiaHeader(String title, String contents, String threadTo, String threadFrom, int flags, int mask0) {
        super(2);
        this.$title = title;
        this.$contents = contents;
        this.$threadTo = threadTo;
        this.$threadFrom = threadFrom;
        this.$flags = flags;
        this.$mask0 = mask0;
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
            // Each string's three flag bits are moved to its argument's place. title moves from
            // bits 7-9 of flags to bits 1-3, contents stays at bits 4-6, threadTo moves from bits
            // 13-15 to bits 7-9, and threadFrom moves from bits 1-3 of mask0 to bits 13-15. The
            // final 8 sets bit 3, the position of the null fourth argument.
            IxvaLiaSheetKt.ThreadHeader(this.$title, this.$contents, this.$threadTo, null, this.$threadFrom, composer, ((this.$flags >> 6) & 14) | ((this.$flags >> 6) & 896) | (this.$flags & 112) | ((this.$mask0 << 12) & 57344), 8);
        }
    }
}
