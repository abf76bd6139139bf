/*
 * Click handler that, when invoked, passes its captured item to the stored onSelect function
 * through r and returns ii.s_2.a.
 */
package app.chat.thread;

public final class SelectItemAction extends vi.k_2 implements ui.a_2<ii.s_2> {
    public final i0.c0_2 $item;
    public final ui.l_2<i0.c0_2, ii.s_2> $onSelect;

    public SelectItemAction(ui.l_2<? super i0.c0_2, ii.s_2> onSelect, i0.c0_2 item) {
        super(0);
        this.$onSelect = (ui.l_2<i0.c0_2, ii.s_2>) onSelect;
        this.$item = item;
    }

    @Override
    public ii.s_2 invoke() {
        performSelect();
        return ii.s_2.a;
    }

    public final void performSelect() {
        this.$onSelect.r(this.$item);
    }
}
