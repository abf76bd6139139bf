/*
 * Supplies a three-argument item body that emits one Spacer whose modifier comes from layout.e_2.g
 * on the base modifier, unless it is allowed to skip; ListItemContents wraps its INSTANCE.
 */
package app.ui.listitems;

import da.ApplicationModule;

import ii.Unit;

import l0.e0_2;
import l0.e0_2$b;
import l0.j_2;

import app.functions.Function3;

import vi.Intrinsics;
import vi.Lambda;

public final class SpacerItemContent extends Lambda implements Function3 {
    public static final SpacerItemContent INSTANCE = new SpacerItemContent();

    public SpacerItemContent() {
        // Arity 3 matches the three arguments unpacked in invoke.
        super(3);
    }

    @Override // app.functions.Function3
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        z.d_2 items = (z.d_2) scope;
        j_2 composer = (j_2) composerArg;
        // Mask 81 keeps bits 0, 4 and 6, and a result of 16 means only bit 4 is set among them,
        // the one case where skipping is tried.
        int changed = ((Number) changedArg).intValue();
        Intrinsics.f(items, "$this$item");
        // Skip when nothing changed and the composer allows skipping
        if ((changed & 81) == 16 && composer.r()) {
            composer.w();
        } else {
            e0_2$b runtimeMarker = e0_2.a_5;
            int modifierMarker = androidx.compose.ui.e_2.a_5;
            ApplicationModule.Spacer(
                androidx.compose.foundation.layout.e_2.g(androidx.compose.ui.e_2.a_2.c, 88),
                composer,
                6);
        }
        // The body has no result of its own, so it returns the shared Unit.a value.
        return Unit.a;
    }
}
