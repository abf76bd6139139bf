/*
 * Restart callback for htmlView: it keeps the data, onUriClick, modifier and changed from one call
 * and, when invoked with a composer, calls htmlView again with those values.
 */
package app.chat.thread;

import android.net.Uri;

public final class HtmlViewLambda extends vi.k_2 implements ui.p_2 {
    public final String $data;
    public final ui.l_2<Uri, ii.s_2> $onUriClick;
    public final androidx.compose.ui.e_2 modifier;
    public final int $$changed;

    @SuppressWarnings("unchecked")
    public HtmlViewLambda(String $data, ui.l_2<? super Uri, ii.s_2> $onUriClick, androidx.compose.ui.e_2 modifier, int $changed) {
        super(2);
        this.$data = $data;
        this.$onUriClick = (ui.l_2<Uri, ii.s_2>) $onUriClick;
        this.modifier = modifier;
        this.$$changed = $changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        l0.j_2 composer = (l0.j_2) obj;
        ((Number) obj2).intValue();
        // The second argument is read but ignored; the stored changed value is handed to da.x_2.H
        // with bit 0 set.
        int i2 = da.x_2.H($$changed | 1);
        MessageDetailKt.htmlView(this.$data, this.$onUriClick, this.modifier, composer, i2);
        return ii.s_2.a;
    }
}
