/*
 * Draws a card surface with a fixed shape and border width around the given content, inside a
 * restart group so Compose can skip or rerun it. Background first works out which of its three
 * arguments changed. It skips when none did and the composer allows it. Otherwise it resolves a
 * defaulted border to null and calls CardSurface, and finally registers a restart lambda that
 * reruns the call.
 */
package app.ui.buttons;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ButtonBackground {
    public static final void Background(final Modifier modifier, final BorderStroke border,
            final Function2<? super Composer, ? super Integer, Unit> content, Composer parentComposer, final int changed,
            final int defaults) {
        int flags = changed;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(content, "content");
        // The restart group opened here is closed by endRestartGroup below on both the skip and
        // the draw path.
        Composer composer = parentComposer.startRestartGroup(-179914850);
        // Record which parameters changed since the last composition
        if ((defaults & 1) != 0) {
            // A defaulted modifier sets slot value 6 in bits 1-3. When the caller left the slot at
            // 0, the composer is asked instead, giving 4 if the modifier changed and 2 if not.
            flags = changed | 6;
        } else if ((changed & 0xe) == 0) {
            flags = (composer.changed(modifier) ? 4 : 2) | changed;
        }
        int borderDefault = defaults & 2;
        BorderStroke currentBorder;
        if (borderDefault != 0) {
            flags |= 0x30;
            currentBorder = border;
        } else if ((changed & 0x70) == 0) {
            currentBorder = border;
            flags |= composer.changed(border) ? 32 : 16;
        } else {
            currentBorder = border;
        }
        if ((defaults & 4) != 0) {
            flags |= 0x180;
        } else if ((changed & 0x380) == 0) {
            flags |= composer.changedInstance(content) ? 256 : 128;
        }
        // The mask tests the low and high bit of each 3-bit slot plus bit 0. Only 146 passes,
        // which needs every slot to read 2 or 6 with the force bit clear: slots 2, 6, 2 pass,
        // while a 4 in any slot fails.
        if ((flags & 0x2db) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (borderDefault != 0) {
                float borderWidth = ButtonConstants.borderWidth;
                // A defaulted border resolves to null here, so CardSurface receives null for the
                // border.
                currentBorder = null;
            }
            float borderWidth = ButtonConstants.borderWidth;
            // Changed flags of 0 leave every argument slot of CardSurface marked as uncertain.
            ButtonCompose.CardSurface(modifier, ButtonConstants.shape, currentBorder, borderWidth, content, composer, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            BorderStroke finalBorder = currentBorder;
            // Recomposes this call with the same arguments
            final class RestartLambda extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object o, Object o1) {
                    Composer restartComposer = (Composer) o;
                    ((Number) o1).intValue();
                    // changed | 1 sets the force bit so the rerun passes the skip check, and the
                    // unchanged defaults mask makes a defaulted border resolve to null again.
                    ButtonBackground.Background(modifier, finalBorder, content, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }

                public RestartLambda() {
                    super(2);
                }
            }
            scope.updateScope(new RestartLambda());
        }
    }
}
