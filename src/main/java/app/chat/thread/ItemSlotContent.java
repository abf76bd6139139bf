/*
 * Item-scope lambda that runs a stored content function and passes it bits 1 to 3 of $step as its
 * flags. When the incoming changed bits masked by 81 equal 16 and r() returns true, it calls w()
 * instead and runs nothing.
 */
package app.chat.thread;

import l0.e0_2$b;

public final class ItemSlotContent extends vi.k_2 implements ui.q_2<z.d_2, l0.j_2, Integer, ii.s_2> {
    public final ui.p_2<l0.j_2, Integer, ii.s_2> $content;
    public final int $step;

    public ItemSlotContent(int step, ui.p_2 content) {
        super(3);
        this.$content = content;
        this.$step = step;
    }

    @Override
    public ii.s_2 invoke(z.d_2 itemScope, l0.j_2 composer, Integer changed) {
        invoke(itemScope, composer, changed.intValue());
        return ii.s_2.a;
    }

    public final void invoke(z.d_2 itemScope, l0.j_2 composer, int changed) {
        vi.i_2.f(itemScope, "$this$item");
        if ((changed & 81) == 16 && composer.r()) {
            composer.w();
            return;
        }
        e0_2$b marker = l0.e0_2.a_5;
        // For example, step 54 (binary 110110) gives 54 & 14 = 6.
        this.$content.invoke(composer, Integer.valueOf(this.$step & 14));
    }
}
