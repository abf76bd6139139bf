/*
 * Captures the modifier, color and flag words of one TrashIcon call so the icon can be composed
 * again later from just a composer.
 */
package app.chat.thread;

import androidx.compose.ui.Modifier;
import di.ApplicationModule;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import runtime.GroupComposer;

public final class ModifierContentLambda extends Lambda implements Function2 {
    public final long $color;
    public final int $changed;
    public final int $defaultFlags;
    public final Modifier $modifier;

    public ModifierContentLambda(Modifier modifier, long j, int i, int i2) {
        super(2);
        this.$modifier = modifier;
        this.$color = j;
        this.$changed = i;
        this.$defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The incoming int is ignored. The flags are rebuilt from the captured $changed with its
        // lowest bit set, passed through ApplicationModule.updateChangedFlags, and the default
        // flags pass through unchanged.
        ThreadMessageComposablesKt.TrashIcon(this.$modifier, this.$color, (GroupComposer) obj, ApplicationModule.updateChangedFlags(this.$changed | 1), this.$defaultFlags);
        return Unit.INSTANCE;
    }
}
