/*
 * Holds every argument of one ThreadHeader call so the header can be composed again later from
 * just a composer. The title, subtitle, tag, modifier, text and both flag words are captured once
 * and replayed unchanged on each call.
 */
package app.chat.thread;

import androidx.compose.ui.Modifier;
import di.ApplicationModule;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import runtime.GroupComposer;

public final class LabeledTextContent extends Lambda implements Function2 {
    public final int $changed;
    public final int $defaultFlags;
    public final Modifier $modifier;
    public final String $subtitle;
    public final String $tag;
    public final String $text;
    public final String $title;

    public LabeledTextContent(String str, String str2, String str3, Modifier modifier, String str4, int i, int i2) {
        super(2);
        this.$title = str;
        this.$subtitle = str2;
        this.$tag = str3;
        this.$modifier = modifier;
        this.$text = str4;
        this.$changed = i;
        this.$defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The int passed in is read and then dropped. The flags come instead from the captured
        // $changed with its lowest bit set, passed through ApplicationModule.updateChangedFlags,
        // while the default flags pass through as captured.
        ThreadMessageComposablesKt.ThreadHeader(this.$title, this.$subtitle, this.$tag, this.$modifier, this.$text, (GroupComposer) obj, ApplicationModule.updateChangedFlags(this.$changed | 1), this.$defaultFlags);
        return Unit.INSTANCE;
    }
}
