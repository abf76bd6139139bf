package app.chat.thread;

import android.net.Uri;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import static androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags;

/**
 * Restart callback for htmlView. It reruns with the arguments captured at construction.
 */
public final class HtmlViewLambda extends Lambda implements Function2 {
    public final String $data;
    public final Function1<Uri, Unit> $onUriClick;
    public final Modifier modifier;
    public final int $$changed;

    @SuppressWarnings("unchecked")
    public HtmlViewLambda(String $data, Function1<? super Uri, Unit> $onUriClick, Modifier modifier, int $changed) {
        super(2);
        this.$data = $data;
        // The unchecked cast only narrows the declared type argument. The same callback object is
        // stored.
        this.$onUriClick = (Function1<Uri, Unit>) $onUriClick;
        this.modifier = modifier;
        this.$$changed = $changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is set on the caller's original flags, not on dirty flags.
        int i2 = updateChangedFlags($$changed | 1);
        MessageDetailKt.htmlView(this.$data, this.$onUriClick, this.modifier, composer, i2);
        return Unit.INSTANCE;
    }
}
