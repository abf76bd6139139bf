/*
 * A composable body with two arguments, a Composer and a change mask; apart from reading one
 * static field, it does no work.
 */
package app.seldevel.internal;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import l0.e0_2;
import l0.e0_2$b;

public final class ContentLambda extends Lambda implements Function2 {

    public static final ContentLambda instance = new ContentLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        // A mask whose bits 11 equal 2 means no inputs changed, so a composer that is skipping
        // jumps past the group.
        if ((((Number) obj2).intValue() & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            e0_2$b composeRuntimeHolder = e0_2.a_5;
        }
        return Unit.INSTANCE;
    }

    public ContentLambda() {
        super(2);
    }
}
