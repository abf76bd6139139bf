package app.ui.buttons;

import da.x_2;

import i0.h_2;

import ii.Unit;

import l0.e0_2;
import l0.e0_2$b;
import l0.j_2;
import l0.k2_2;
import l0.k_2;

import u.q_2;

import app.functions.Function2;

import vi.Intrinsics;
import vi.Lambda;

public final class ButtonBackground {
    /**
     * Draws content in ButtonConstants.shape with ButtonConstants.borderWidth. Bits 1, 2 and 4 of
     * defaults mark modifier, border and content as defaulted.
     */
    public static final void Background(final androidx.compose.ui.e_2 modifier, final q_2 border,
            final Function2<? super j_2, ? super Integer, Unit> content, j_2 parentComposer, final int changed,
            final int defaults) {
        int flags = changed;
        Intrinsics.f(modifier, "modifier");
        Intrinsics.f(content, "content");
        k_2 composer = parentComposer.o(-179914850);
        // Record which parameters changed since the last composition
        if ((defaults & 1) != 0) {
            flags = changed | 6;
        } else if ((changed & 0xe) == 0) {
            flags = (composer.H(modifier) ? 4 : 2) | changed;
        }
        int borderDefault = defaults & 2;
        q_2 currentBorder;
        if (borderDefault != 0) {
            flags |= 0x30;
            currentBorder = border;
        } else if ((changed & 0x70) == 0) {
            currentBorder = border;
            flags |= composer.H(border) ? 32 : 16;
        } else {
            currentBorder = border;
        }
        if ((defaults & 4) != 0) {
            flags |= 0x180;
        } else if ((changed & 0x380) == 0) {
            flags |= composer.k(content) ? 256 : 128;
        }
        // Passes only when bit 0 is clear and each slot has its low bit set and its top bit clear.
        // Unchanged (2, 16, 128) and defaulted (6, 0x30, 0x180) slots pass; changed ones (4, 32,
        // 256) fail.
        if ((flags & 0x2db) == 146 && composer.r()) {
            composer.w();
        } else {
            // A defaulted border becomes null, so the background is drawn with no border.
            if (borderDefault != 0) {
                float borderWidth = ButtonConstants.borderWidth;
                currentBorder = null;
            }
            e0_2$b sourceMarker = e0_2.a_5;
            float borderWidth = ButtonConstants.borderWidth;
            // flags << 9 moves the border slot 0x70 to 0xe000. flags << 12 moves the content slot
            // 0x380 to 0x380000. 0x30030 fills two slots outright.
            h_2.a(modifier, ButtonConstants.shape, currentBorder, borderWidth, content, composer,
                    0x30030 | flags & 0xe | flags << 9 & 0xe000 | flags << 12 & 0x380000, 12);
        }
        k2_2 scope = composer.X();
        if (scope != null) {
            q_2 finalBorder = currentBorder;
            // Recomposes this call with the same arguments
            final class RestartLambda extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object o, Object o1) {
                    j_2 restartComposer = (j_2) o;
                    ((Number) o1).intValue();
                    ButtonBackground.Background(modifier, finalBorder, content, restartComposer, x_2.H(changed | 1), defaults);
                    return Unit.a;
                }

                public RestartLambda() {
                    super(2);
                }
            }
            scope.d = new RestartLambda();
        }
    }
}
