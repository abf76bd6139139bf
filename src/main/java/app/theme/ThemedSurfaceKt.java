/*
 * Wraps content in a MaterialTheme whose typography uses the DIN Pro family. Its colors are the
 * caller's, or, when defaulted, are resolved from color resources through the current Context. It
 * follows Compose's restartable-composable convention: changed carries per-parameter state in
 * 3-bit groups after bit 0, and defaults has bit 0 for colors and bit 1 for content. The body is
 * skipped when both inputs are known to be unchanged.
 */
package app.theme;

import android.content.Context;

import androidx.compose.material.Colors;
import androidx.compose.material.MaterialThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.heap.HeapUtils;

import com.fenrolin.common.ui.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ThemedSurfaceKt {
    public static final void ThemedSurface(Colors colors, final Function2<? super Composer, ? super Integer, Unit> content, Composer parentComposer, final int changed, final int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(content, "content");
        Composer composer = parentComposer.startRestartGroup(-1135669904);
        // Bits 1–3 describe colors: 2 records them as unchanged and 4 as changed; they are checked
        // only when the caller passed no state for them.
        if ((changed & 14) == 0) {
            int colorsFlag = 2;
            // Colors are only compared when the caller supplied them.
            if ((defaults & 1) == 0 && composer.changed(colors)) {
                colorsFlag = 4;
            }
            dirty |= colorsFlag;
        }
        // Bits 4–6 describe content, and a defaulted content is marked static (48).
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composer.changed(content) ? 32 : 16;
        }
        // 91 selects bit 0 and the low two bits of each group; a result of 18 means both
        // parameters are unchanged and no run is forced, so the previous output is kept.
        if ((dirty & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // On a restart (bit 0 set) with still-valid defaults, the defaults group is skipped
            // and the colors captured from the earlier run are reused rather than resolved again.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 1) != 0) {
                    dirty &= -15;
                }
            } else {
                if ((defaults & 1) != 0) {
                    // Default colors are resolved from the app's color resources.
                    Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                    colors = ThemeComposeKt.colors(HeapUtils.resolveAttrValue(context, R.color.colorTint), HeapUtils.resolveAttrValue(context, R.color.colorTint), HeapUtils.resolveAttrValue(context, R.color.colorTint), HeapUtils.resolveAttrValue(context, R.color.colorTint), HeapUtils.resolveAttrValue(context, R.color.white), HeapUtils.resolveAttrValue(context, R.color.white), HeapUtils.resolveAttrValue(context, R.color.error_red), HeapUtils.resolveAttrValue(context, R.color.white), HeapUtils.resolveAttrValue(context, R.color.white), HeapUtils.resolveAttrValue(context, R.color.black), HeapUtils.resolveAttrValue(context, R.color.black), HeapUtils.resolveAttrValue(context, R.color.white), true);
                    // -15 is ~14, so this clears bits 1–3 and drops the incoming change state for
                    // colors, which were computed here.
                    dirty &= -15;
                }
            }
            composer.endDefaults();
            // Flags for MaterialTheme: the colors bits pass through, 48 marks typography as
            // static, the content bits move from 4–6 to 10–12, and defaults 4 leaves shapes at its
            // default.
            MaterialThemeKt.MaterialTheme(colors, ThemeComposeKt.typography(AppTypography.dinProFamily), null, content, composer, (dirty & 14) | 48 | ((dirty << 6) & 7168), 4);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        final Colors usedColors = colors;
        // Re-runs this composable when its scope is recomposed.
        scope.updateScope(new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer restartComposer, Integer ignored) {
                // Setting bit 0 sends the restart down the defaults-skip path above.
                ThemedSurfaceKt.ThemedSurface(usedColors, content, restartComposer, changed | 1, defaults);
                return Unit.INSTANCE;
            }
        });
    }
}
