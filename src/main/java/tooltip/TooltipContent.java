/*
 * Renders a page indicator as a TooltipSpec with OVERLAY placement and a style read from the
 * "style" entry of the attribute map. Content takes the PageIndicatorState of the current
 * OverlayHost. When that state reports fewer than two pages, it draws nothing. Otherwise it lays
 * out a padded, aligned box that holds a row of inactive dots plus one active dot moved by a
 * PageIndicatorOffset. Both exit paths register a restart callback that calls Content again with
 * the same scope and insets.
 */
package tooltip;

import androidx.appcompat.widget.i1_2;
import androidx.compose.ui.platform.l1_2;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import l0.d2_2;
import l0.k2_2;
import l0.q3_2;
import l0.r3_2;
import l0.z2_2;

import y.m1_2;
import y.t1_2;

import content.ImageContentHelper;
import overlay.OverlayHost;
import overlay.OverlayLocals;
import overlay.PageIndicatorState;
import spec.TooltipSpec;
import theme.TooltipStyle;
import util.ArrowHelper;

public final class TooltipContent implements TooltipSpec {
    public final TooltipSpec.Kind placement;
    public final TooltipStyle style;
    public final Map<String, Object> attributes;

    /**
     * The map is stored without conversion, and placement is OVERLAY whatever the map holds.
     */
    public TooltipContent(Map<String, ?> map) {
        this.attributes = (Map<String, Object>) map;
        this.placement = TooltipSpec.Kind.OVERLAY;
        // style may be null; every style read in Content checks for that and falls back to a
        // default.
        this.style = ArrowHelper.getStyleFromMap("style", map);
    }

    @Override
    public final TooltipSpec.Kind getPlacement() {
        return this.placement;
    }

    @Override
    public final void Content(final y.h_2 boxScope, final m1_2 containerPadding, final m1_2 safeAreaInsets, l0.j_2 composer, final int changed) {
        Intrinsics.checkNotNullParameter(boxScope, "<this>");
        Intrinsics.checkNotNullParameter(containerPadding, "containerPadding");
        Intrinsics.checkNotNullParameter(safeAreaInsets, "safeAreaInsets");
        l0.k_2 composerScope = composer.o(2031912138);
        composerScope.e(578779874);
        OverlayHost overlay = (OverlayHost) composerScope.G(OverlayLocals.LocalOverlay);
        composerScope.e(-492369756);
        // overlay.state is read only when e0() returns the empty sentinel, and is then stored with
        // M0. On later passes the object that e0() returns is used instead.
        Object remembered = composerScope.e0();
        l0.j_2.a_2.a empty = l0.j_2.a_2.a;
        if (remembered == empty) {
            remembered = overlay.state;
            composerScope.M0(remembered);
        }
        composerScope.U(false);
        q3_2 indicatorState = (q3_2) remembered;
        composerScope.U(false);
        int count = ((PageIndicatorState) indicatorState.getValue()).count;
        // With zero or one page no indicator is drawn, and the method returns after registering
        // its restart callback.
        if (count < 2) {
            k2_2 scopeUpdate = composerScope.X();
            if (scopeUpdate != null) {
                scopeUpdate.d = (restartComposer, ignored) -> {
                    // The restart passes changed | 1 through da.x_2.H.
                    Content(boxScope, containerPadding, safeAreaInsets, (l0.j_2) restartComposer, da.x_2.H(changed | 1));
                    return Unit.INSTANCE;
                };
            }
            return;
        }
        TooltipStyle style2 = this.style;
        c1.y_2 activeColorOverride = b1.d_2.o(style2 != null ? style2.color : null, da.x_2.z(composerScope));
        composerScope.e(-1694002762);
        // A style color resolved for the theme from da.x_2.z wins. Otherwise the color comes from
        // two composition values combined by c1.y_2.b.
        long activeColor = activeColorOverride == null
                ? c1.y_2.b(((c1.y_2) composerScope.G(i0.o_2.a_5)).a, ((Number) composerScope.G(i0.n_2.a_5)).floatValue())
                : activeColorOverride.a;
        composerScope.U(false);
        c1.y_2 inactiveColorOverride = b1.d_2.o(style2 != null ? style2.borderColor : null, da.x_2.z(composerScope));
        composerScope.e(-1694002591);
        // The inactive color comes from style.borderColor. Without one, it comes from activeColor
        // combined with b1.g_2.e.
        long inactiveColor = inactiveColorOverride == null ? c1.y_2.b(activeColor, b1.g_2.e(composerScope, 0)) : inactiveColorOverride.a;
        composerScope.U(false);
        float dotSize = 8;
        e0.g_2 shape = e0.h_2.a;
        r3_2 localDensity = l1_2.e_4;
        // Spacing and dot size both come from the same 8, so each page step in PageIndicatorOffset
        // is twice R0(8) pixels.
        int spacingPx = ((k2.c_2) composerScope.G(localDensity)).R0(dotSize);
        int dotSizePx = ((k2.c_2) composerScope.G(localDensity)).R0(dotSize);
        int itemSize = ((PageIndicatorState) indicatorState.getValue()).itemSize;
        float gap = ((PageIndicatorState) indicatorState.getValue()).gap;
        androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_2.c;
        androidx.compose.ui.e_2 aligned = boxScope.d(androidx.compose.foundation.layout.d_2.d(modifierCompanion, safeAreaInsets), ImageContentHelper.alignment(style2));
        composerScope.e(-1295798227);
        Double paddingStart;
        double start;
        if (style2 != null && (paddingStart = style2.paddingStart) != null) {
            start = paddingStart;
        } else {
            start = 0.0;
        }
        // Each side is the style padding, or 0, plus 8; a paddingStart of 4 gives 12.
        float paddingLeft = (float) (start + 8.0);
        Double paddingTop;
        double top;
        if (style2 != null && (paddingTop = style2.paddingTop) != null) {
            top = paddingTop;
        } else {
            top = 0.0;
        }
        float paddingUpper = (float) (top + 8.0);
        Double paddingEnd;
        double end;
        if (style2 != null && (paddingEnd = style2.paddingEnd) != null) {
            end = paddingEnd;
        } else {
            end = 0.0;
        }
        float paddingRight = (float) (end + 8.0);
        Double paddingBottom;
        double bottom;
        if (style2 != null && (paddingBottom = style2.paddingBottom) != null) {
            bottom = paddingBottom;
        } else {
            bottom = 0.0;
        }
        // The bottom side follows the same rule inline: 8 plus the style value.
        androidx.compose.ui.e_2 padded = androidx.compose.foundation.layout.d_2.h(aligned, paddingLeft, paddingUpper, paddingRight,
                (float) (8.0 + bottom));
        composerScope.U(false);
        x0.b_2 topStart = x0.a_2.a_3.d;
        composerScope.e(733328855);
        // The box node is set up by storing the measure policy, then the composition locals, then
        // the key hash. The row below repeats this sequence.
        p1.d0_2 boxMeasurePolicy = y.f_2.c(topStart, false, composerScope);
        composerScope.e(-1323940314);
        int boxKeyHash = k1.c_2.n(composerScope);
        d2_2 boxLocals = composerScope.P();
        androidx.compose.ui.node.e_2.a constructor = r1.e_2.a_2.b_5;
        s0.a_2 boxContent = p1.u_2.a(padded);
        l0.d_2 applier = composerScope.a;
        if (!(applier instanceof l0.d_2)) {
            k1.c_2.t();
            throw null;
        }
        composerScope.q();
        if (composerScope.M) {
            composerScope.u(constructor);
        } else {
            composerScope.z();
        }
        r1.e_2.a_2.d setMeasurePolicy = r1.e_2.a_2.f_4;
        a0.f_2.A(composerScope, boxMeasurePolicy, setMeasurePolicy);
        r1.e_2.a_2.f setCompositionLocals = r1.e_2.a_2.e_4;
        a0.f_2.A(composerScope, boxLocals, setCompositionLocals);
        r1.e_2.a_2.a setCompositeKeyHash = r1.e_2.a_2.i;
        // The key hash is written when composerScope.M is true or when the stored value differs
        // from boxKeyHash.
        if (composerScope.M || !Intrinsics.areEqual(composerScope.e0(), Integer.valueOf(boxKeyHash))) {
            i1_2.c(boxKeyHash, composerScope, boxKeyHash, setCompositeKeyHash);
        }
        boxContent.invoke(new z2_2(composerScope), composerScope, Integer.valueOf(0));
        composerScope.e(2058660585);
        y.a_2.h_2 horizontalLayout = y.a_2.g(dotSize);
        x0.b_2.b_3 centerVertically = x0.a_2.a_3.k;
        composerScope.e(693286680);
        p1.d0_2 rowMeasurePolicy = t1_2.a(horizontalLayout, centerVertically, composerScope);
        composerScope.e(-1323940314);
        int rowKeyHash = k1.c_2.n(composerScope);
        d2_2 rowLocals = composerScope.P();
        s0.a_2 rowContent = p1.u_2.a(modifierCompanion);
        if (!(applier instanceof l0.d_2)) {
            k1.c_2.t();
            throw null;
        }
        composerScope.q();
        if (composerScope.M) {
            composerScope.u(constructor);
        } else {
            composerScope.z();
        }
        a0.f_2.A(composerScope, rowMeasurePolicy, setMeasurePolicy);
        a0.f_2.A(composerScope, rowLocals, setCompositionLocals);
        if (composerScope.M || !Intrinsics.areEqual(composerScope.e0(), Integer.valueOf(rowKeyHash))) {
            i1_2.c(rowKeyHash, composerScope, rowKeyHash, setCompositeKeyHash);
        }
        i.b_2.b(0, rowContent, new z2_2<>(composerScope), composerScope, 2058660585);
        androidx.compose.ui.e_2 dotModifier = androidx.compose.foundation.c_2.b(androidx.compose.foundation.layout.e_2.l(modifierCompanion, dotSize,
                dotSize), inactiveColor, shape);
        composerScope.e(592835489);
        // Emits one dot per page; all of them share dotModifier, with the inactive color and the
        // same shape.
        for (int index = 0; index < count; index++) {
            y.f_2.a(dotModifier, composerScope, 0);
        }
        ((g.u_2) null).c(composerScope, false, false, true, false);
        composerScope.U(false);
        Object[] keys = {count, itemSize, gap, dotSizePx, spacingPx};
        composerScope.e(-568225417);
        boolean anyChanged = false;
        // |= calls H on all five keys without short-circuiting, so each key is checked on every
        // pass.
        for (int index = 0; index < 5; index++) {
            anyChanged |= composerScope.H(keys[index]);
        }
        Object indicatorOffset = composerScope.e0();
        // A new PageIndicatorOffset is made when any key changed or nothing is stored yet, so the
        // offset uses the current count, sizes and gap.
        if (anyChanged || indicatorOffset == empty) {
            indicatorOffset = new PageIndicatorOffset(count, itemSize, gap, dotSizePx, spacingPx);
            composerScope.M0(indicatorOffset);
        }
        composerScope.U(false);
        // The highlighted dot is drawn over the row and moved by the current page offset.
        y.f_2.a(androidx.compose.foundation.c_2.b(androidx.compose.foundation.layout.e_2.l(androidx.compose.foundation.layout.c_2.a(modifierCompanion,
                (Function1) indicatorOffset), dotSize, dotSize), activeColor, shape), composerScope, 0);
        composerScope.U(false);
        composerScope.U(true);
        composerScope.U(false);
        composerScope.U(false);
        k2_2 endScope = composerScope.X();
        if (endScope != null) {
            // This is the same restart callback as the early exit, registered after the indicator
            // is emitted.
            endScope.d = (restartComposer, ignored) -> {
                Content(boxScope, containerPadding, safeAreaInsets, (l0.j_2) restartComposer, da.x_2.H(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }
}
