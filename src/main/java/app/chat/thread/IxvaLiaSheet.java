/*
 * Captures every argument of one IxvaLiaSheetKt.SwipeToDismissContent call, including its flag
 * words. Invoking it calls that function again with the same enabled flag, close callback, four
 * content slots, modifier and padding.
 */
package app.chat.thread;

import y.m1_2;

public final class IxvaLiaSheet extends vi.k_2 implements ui.p_2<l0.j_2, Integer, ii.s_2> {
    public final ui.p_2<l0.j_2, Integer, ii.s_2> $bodyContent;
    public final m1_2 $contentPadding;
    public final boolean $enabled;
    public final ui.p_2<l0.j_2, Integer, ii.s_2> $footerContent;
    /**
     * These are the flags the original call received. invoke sends them again with bit 0 set,
     * through da.x_2.H, and ignores the changed value that invoke itself receives.
     */
    public final int $changed;
    /**
     * The default mask from the original call, passed back unchanged.
     */
    public final int $default;
    public final ui.p_2<l0.j_2, Integer, ii.s_2> $overlayContent;
    public final ui.a_2<ii.s_2> $onClose;
    public final androidx.compose.ui.e_2 $modifier;
    public final ui.p_2<l0.j_2, Integer, ii.s_2> $titleContent;

    public IxvaLiaSheet(boolean enabled, ui.a_2<ii.s_2> onClose, ui.p_2<? super l0.j_2, ? super Integer, ii.s_2> titleContent, ui.p_2<? super l0.j_2, ? super Integer, ii.s_2> bodyContent, ui.p_2<? super l0.j_2, ? super Integer, ii.s_2> footerContent, ui.p_2<? super l0.j_2, ? super Integer, ii.s_2> overlayContent, androidx.compose.ui.e_2 modifier, m1_2 contentPadding, int changed, int defaults) {
        super(2);
        this.$enabled = enabled;
        this.$onClose = onClose;
        this.$titleContent = (ui.p_2<l0.j_2, Integer, ii.s_2>) titleContent;
        this.$bodyContent = (ui.p_2<l0.j_2, Integer, ii.s_2>) bodyContent;
        this.$footerContent = (ui.p_2<l0.j_2, Integer, ii.s_2>) footerContent;
        this.$overlayContent = (ui.p_2<l0.j_2, Integer, ii.s_2>) overlayContent;
        this.$modifier = modifier;
        this.$contentPadding = contentPadding;
        this.$changed = changed;
        this.$default = defaults;
    }

    @Override
    public ii.s_2 invoke(l0.j_2 composer, Integer changed) {
        invoke(composer, changed.intValue());
        return ii.s_2.a;
    }

    public final void invoke(l0.j_2 composer, int changed) {
        IxvaLiaSheetKt.SwipeToDismissContent(this.$enabled, this.$onClose, this.$titleContent, this.$bodyContent, this.$footerContent, this.$overlayContent, this.$modifier, this.$contentPadding, composer, da.x_2.H(this.$changed | 1), this.$default);
    }
}
