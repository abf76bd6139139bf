package app.theme;

import android.content.Context;

import androidx.compose.ui.platform.s0_2;

import app.heap.HeapUtils;

import com.fenrolin.common.ui.R;

import da.x_2;

import i0.c3_2;
import i0.l_2;
import i0.q0_2;

import ii.s_2;

import l0.j_2;
import l0.k2_2;
import l0.k_2;

import app.functions.p_2;

import vi.i_2;

public final class ThemedSurfaceKt {
    /**
     * Bits 1-3 of changed and dirty hold the colors state and bits 4-6 hold the content state. Bit
     * 0 of defaults marks colors as defaulted, and bit 1 marks content as defaulted.
     */
    public static final void ThemedSurface(l_2 colors, final p_2<? super j_2, ? super Integer, s_2> content, j_2 parentComposer, final int changed, final int defaults) {
        int dirty = changed;
        i_2.f(content, "content");
        k_2 composer = parentComposer.o(-1135669904);
        // Colors are computed here only when the caller left bits 1-3 of changed at zero.
        if ((changed & 14) == 0) {
            int colorsFlag = 2;
            // Colors are only compared when the caller supplied them.
            if ((defaults & 1) == 0 && composer.H(colors)) {
                colorsFlag = 4;
            }
            dirty |= colorsFlag;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composer.k(content) ? 32 : 16;
        }
        // 91 masks bits 0, 1, 3, 4 and 6, and 18 is 2 + 16. This branch is taken only when colors
        // got flag 2, content got 16 and bit 0 is clear.
        if ((dirty & 91) == 18 && composer.r()) {
            composer.w();
        } else {
            composer.y0();
            if ((changed & 1) != 0 && !composer.b0()) {
                composer.w();
                if ((defaults & 1) != 0) {
                    // -15 is ~14, so this clears the colors bits 1-3.
                    dirty &= -15;
                }
            } else {
                if ((defaults & 1) != 0) {
                    // Default colors are resolved from the app's color resources.
                    Context context = (Context) composer.G(s0_2.b_5);
                    colors = new l_2(HeapUtils.resolveAttrValue(context, R.color.colorTint), HeapUtils.resolveAttrValue(context, R.color.colorTint), HeapUtils.resolveAttrValue(context, R.color.colorTint), HeapUtils.resolveAttrValue(context, R.color.colorTint), HeapUtils.resolveAttrValue(context, R.color.white), HeapUtils.resolveAttrValue(context, R.color.white), HeapUtils.resolveAttrValue(context, R.color.error_red), HeapUtils.resolveAttrValue(context, R.color.white), HeapUtils.resolveAttrValue(context, R.color.white), HeapUtils.resolveAttrValue(context, R.color.black), HeapUtils.resolveAttrValue(context, R.color.black), HeapUtils.resolveAttrValue(context, R.color.white), true);
                    dirty &= -15;
                }
            }
            composer.V();
            // Bits 4-6 of dirty are shifted by 6 into bits 10-12, so a content flag of 32 becomes
            // 2048. Bits 4-5 are set through 48.
            q0_2.a(colors, new c3_2(AppTypography.dinProFamily, 16382), null, content, composer, (dirty & 14) | 48 | ((dirty << 6) & 7168), 4);
        }
        k2_2 scope = composer.X();
        if (scope == null) {
            return;
        }
        // The restart passes the colors used here together with the original defaults mask.
        final l_2 usedColors = colors;
        // Re-runs this composable when its scope is recomposed.
        scope.d = new p_2<j_2, Integer, s_2>() {
            @Override
            public s_2 invoke(j_2 restartComposer, Integer ignored) {
                ThemedSurfaceKt.ThemedSurface(usedColors, content, restartComposer, x_2.H(changed | 1), defaults);
                return s_2.a;
            }
        };
    }
}
