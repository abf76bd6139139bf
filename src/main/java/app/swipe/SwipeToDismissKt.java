/*
 * Builds a swipeable row: a foreground row is laid over a layer it uncovers, inside a box whose
 * constraints supply the available width. SwipeToDismissBox first folds each argument into
 * three-bit change slots and resolves defaulted arguments (modifier, enabled, state, background
 * color). It then passes on a content lambda that works out two anchors from that width and
 * attaches a horizontal swipe modifier built from u1_2. Inside that, the lambda nests the behind
 * content and an offset foreground row, and both the modifier and the offset read the same state
 * object. After the body runs, a restart lambda is registered that calls the function again with
 * the values it holds at that point.
 */
package app.swipe;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.InspectableValueKt;

import app.dispatch.TextBuilderKt;

import app.misc.c1_2;

import common.ApplicationModule;

import i0.c0_2;
import i0.d0_2;
import i0.i1_2;
import i0.l_2;
import i0.m_2;
import i0.q1_2;
import i0.r1_2;
import i0.u1_2;

import ii.s_2;

import java.util.LinkedHashMap;

import app.iterators.i0_2;

import l0.d2_2;
import l0.e0_2;
import l0.j_2;
import l0.k2_2;
import l0.k_2;
import l0.z2_2;

import p1.u_2;

import app.functions.p_2;
import app.functions.q_2;

import util.DBUtil;

import v.j0_2;

import vi.i_2;

import y.t1_2;
import y.v1_2;
import y.w1_2;

public final class SwipeToDismissKt {
    /**
     * $changed carries the caller's change bits in three-bit slots, one per parameter in
     * declaration order starting at the lowest slot. $default has one bit per parameter, also in
     * order, so 8 is modifier, 0x10 enabled, 0x20 state and 0x40 backgroundColor.
     */
    public static final void SwipeToDismissBox(float revealWidth,
            q_2<? super y.h_2, ? super j_2, ? super Integer, s_2> behindSwipeContent,
            q_2<? super v1_2, ? super j_2, ? super Integer, s_2> swipeContent, Modifier modifier, boolean enabled,
            c0_2 state, long backgroundColor, j_2 $composer, int $changed, int $default) {
        // dirty starts as the caller's flags and gains a value in each slot the caller left empty:
        // 4 or 2 in the lowest slot, 32 or 16 in the next, 256 or 128 in the third, and so on.
        int dirty = $changed;
        i_2.f(behindSwipeContent, "behindSwipeContent");
        i_2.f(swipeContent, "swipeContent");
        k_2 composer = $composer.o(-1643988126);
        // A parameter marked default gets a fixed slot value (6, 0x30, 0x180, 0xc00, 0x6000) and
        // no composer call.
        if (($default & 1) != 0) {
            dirty = $changed | 6;
        } else if (($changed & 0xe) == 0) {
            dirty = (composer.g(revealWidth) ? 4 : 2) | $changed;
        }
        if (($default & 2) != 0) {
            dirty |= 0x30;
        } else if (($changed & 0x70) == 0) {
            dirty |= composer.k(behindSwipeContent) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            dirty |= 0x180;
        } else if (($changed & 0x380) == 0) {
            dirty |= composer.k(swipeContent) ? 256 : 128;
        }
        int modifierDefault = $default & 8;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            actualModifier = modifier;
        } else if (($changed & 0x1c00) == 0) {
            actualModifier = modifier;
            dirty |= composer.H(modifier) ? 2048 : 1024;
        } else {
            actualModifier = modifier;
        }
        int enabledDefault = $default & 0x10;
        if (enabledDefault != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & $changed) == 0) {
            dirty |= composer.c(enabled) ? 16384 : 8192;
        }
        // A defaulted state still receives 65536 here; its slot is cleared again once the real
        // default is resolved below.
        c0_2 actualState;
        if ((0x70000 & $changed) == 0) {
            int stateFlag;
            if (($default & 0x20) == 0) {
                actualState = state;
                if (composer.H(state)) {
                    stateFlag = 131072;
                } else {
                    stateFlag = 65536;
                }
            } else {
                actualState = state;
                stateFlag = 65536;
            }
            dirty |= stateFlag;
        } else {
            actualState = state;
        }
        if ((0x380000 & $changed) == 0) {
            int colorFlag;
            // 1048576 is used only when the color is not defaulted and composer.i returns true; a
            // defaulted color is marked 524288, and that slot is cleared later.
            if (($default & 0x40) == 0 && composer.i(backgroundColor)) {
                colorFlag = 1048576;
            } else {
                colorFlag = 524288;
            }
            dirty |= colorFlag;
        }
        // When the masked dirty bits equal this one pattern and composer.r() returns true, the
        // whole body is bypassed, but the restart hook below is still installed.
        if ((0x2db6db & dirty) == 599186 && composer.r()) {
            composer.w();
        } else {
            composer.y0();
            // The restart lambda sets bit 1 of $changed. In that case, when composer.b0() is
            // false, defaulted arguments are not resolved again, and only the state and color
            // slots are cleared.
            if (($changed & 1) != 0 && !composer.b0()) {
                composer.w();
                if (($default & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
                if (($default & 0x40) != 0) {
                    dirty &= ~0x380000;
                }
            } else {
                // Otherwise each defaulted argument is replaced: the modifier by
                // Modifier.Companion, enabled by true, state by q1_2.a(composer), and the color by
                // the object read through m_2.a_5.
                if (modifierDefault != 0) {
                    actualModifier = Modifier.Companion;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if (($default & 0x20) != 0) {
                    actualState = q1_2.a(composer);
                    dirty &= ~0x70000;
                }
                if (($default & 0x40) != 0) {
                    e0_2.b composerMarker = e0_2.a_5;
                    backgroundColor = ((l_2) composer.G(m_2.a_5)).b();
                    dirty &= ~0x380000;
                }
            }
            composer.V();
            e0_2.b composerMarker = e0_2.a_5;
            // These locals fix the resolved values that the content lambda captures.
            c0_2 swipeState = actualState;
            boolean swipeEnabled = enabled;
            int dirtyFlags = dirty;
            long color = backgroundColor;
            // Content of the constraints box, called with the box scope, a composer and change
            // bits; the 3 passed to super matches those three arguments.
            final class ContentLambda extends vi.k_2 implements q_2 {
                @Override
                public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
                    y.k_2 boxScope = (y.k_2) scopeArg;
                    j_2 boxComposer = (j_2) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    i_2.f(boxScope, "$this$BoxWithConstraints");
                    // If the lambda's low slot is empty, it is filled with 4 or 2 from
                    // boxComposer.H. The content is skipped only when the bits under 0x5b equal 18
                    // and boxComposer.r() holds.
                    if ((((intValue & 0xe) == 0 ? intValue | (boxComposer.H(boxScope) ? 4 : 2) : intValue) & 0x5b) == 18 && boxComposer.r()) {
                        boxComposer.w();
                    } else {
                        e0_2.b innerMarker = e0_2.a_5;
                        // maxWidthPx comes from the scope's constraints, and maxWidthDp passes the
                        // same value through LocalDensity; their ratio turns revealWidth into the
                        // anchor's unit.
                        float maxWidthPx = k2.a_2.h(boxScope.c());
                        float maxWidthDp = ((k2.c_2) boxComposer.G(CompositionLocalsKt.LocalDensity)).w(k2.a_2.h(boxScope.c()));
                        boolean isRtl = boxComposer.G(CompositionLocalsKt.LocalLayoutDirection) == k2.l_2.Rtl;
                        float revealDp = revealWidth;
                        // Resting anchor at 0, dismissed anchor at revealWidth (in pixels) towards the start
                        ii.j_2[] anchorPairs = new ii.j_2[2];
                        Float restAnchor = 0.0F;
                        d0_2 defaultValue = d0_2.Default;
                        anchorPairs[0] = new ii.j_2<>(restAnchor, defaultValue);
                        // Example: revealWidth 80, maxWidthDp 400 and maxWidthPx 1000 give 80 /
                        // 400 * 1000 * -1 = -200. With maxWidthDp 0 the division yields an
                        // infinite or NaN anchor.
                        Float dismissAnchor = revealDp / maxWidthDp * maxWidthPx * -1;
                        d0_2 dismissedValue = d0_2.DismissedToStart;
                        anchorPairs[1] = new ii.j_2<>(dismissAnchor, dismissedValue);
                        LinkedHashMap anchors = i0_2.V0(anchorPairs);
                        DismissStateFactory stateFactory = DismissStateFactory.INSTANCE;
                        // The thresholds object is built once: a new DismissDirectionMapper is
                        // stored only while the slot value equals emptySlot, so later passes reuse
                        // the stored instance.
                        boxComposer.e(-492369756);
                        Object thresholdsValue = boxComposer.f();
                        j_2.a_2.a emptySlot = j_2.a_2.a;
                        if (thresholdsValue == emptySlot) {
                            thresholdsValue = new DismissDirectionMapper(stateFactory);
                            boxComposer.A(thresholdsValue);
                        }
                        boxComposer.E();
                        p_2 thresholds = (p_2) thresholdsValue;
                        Modifier.Companion companion = Modifier.Companion;
                        j0_2 orientation = j0_2.Horizontal;
                        i1_2 resistance = new i1_2(maxWidthPx, 20.0F, 10.0F);
                        boolean swipeEnabledCopy = swipeEnabled;
                        float velocityThreshold = r1_2.b;
                        c0_2 dismissState = swipeState;
                        i_2.f(dismissState, "state");
                        i_2.f(orientation, "orientation");
                        i_2.f(thresholds, "thresholds");
                        // The swipe modifier receives the velocity threshold, horizontal
                        // orientation, resistance, the shared state, the anchor map, thresholds,
                        // the enabled flag and isRtl.
                        Modifier swipeModifier = ComposedModifierKt.composed(companion, InspectableValueKt.NoInspectorInfo,
                                new u1_2(velocityThreshold, orientation, null, resistance, dismissState, anchors, thresholds, swipeEnabledCopy, isRtl));
                        x0.b_2 outerAlignment = x0.a_2.a_3.f;
                        boxComposer.e(733328855);
                        // Four nested layout nodes follow, each emitted the same way: open two
                        // groups, get a measure policy and the current locals, check the applier,
                        // call u(nodeConstructor) or z() depending on boxComposer.l(), then set
                        // the policy and locals. This outer node carries the swipe modifier.
                        p1.d0_2 outerPolicy = ((y.f_2) null).c(outerAlignment, false, boxComposer);
                        boxComposer.e(-1323940314);
                        d2_2 outerLocals = boxComposer.y();
                        r1.e_2.u.getClass();
                        androidx.compose.ui.node.e_2.a nodeConstructor = r1.e_2.a_2.b_5;
                        s0.a_2 outerMaterializer = u_2.a(swipeModifier);
                        // An applier that is not an l0.d_2 makes throwNoApplier run, and the throw
                        // null after it leaves the lambda by exception in any case.
                        if (!(boxComposer.t() instanceof l0.d_2)) {
                            DBUtil.throwNoApplier();
                            throw null;
                        }
                        boxComposer.q();
                        if (boxComposer.l()) {
                            boxComposer.u(nodeConstructor);
                        } else {
                            boxComposer.z();
                        }
                        r1.e_2.a_2.d setMeasurePolicy = r1.e_2.a_2.f_4;
                        a0.f_2.A(boxComposer, outerPolicy, setMeasurePolicy);
                        r1.e_2.a_2.f setLocals = r1.e_2.a_2.e_4;
                        a0.f_2.A(boxComposer, outerLocals, setLocals);
                        ((TextBuilderKt) null).invokeAndEnd(0, outerMaterializer, new z2_2<>(boxComposer), boxComposer, 2058660585);
                        // matchParentSize makes the behind layer span the same area as the outer
                        // node.
                        BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
                        Modifier behindModifier = boxScopeInstance.matchParentSize(companion);
                        boxComposer.e(733328855);
                        p1.d0_2 behindPolicy = ((y.f_2) null).c(outerAlignment, false, boxComposer);
                        boxComposer.e(-1323940314);
                        d2_2 behindLocals = boxComposer.y();
                        s0.a_2 behindMaterializer = u_2.a(behindModifier);
                        if (!(boxComposer.t() instanceof l0.d_2)) {
                            DBUtil.throwNoApplier();
                            throw null;
                        }
                        boxComposer.q();
                        if (boxComposer.l()) {
                            boxComposer.u(nodeConstructor);
                        } else {
                            boxComposer.z();
                        }
                        a0.f_2.A(boxComposer, behindPolicy, setMeasurePolicy);
                        a0.f_2.A(boxComposer, behindLocals, setLocals);
                        ((TextBuilderKt) null).invokeAndEnd(0, behindMaterializer, new z2_2<>(boxComposer), boxComposer, 2058660585);
                        // The reveal node wraps behindSwipeContent and takes its modifier from
                        // revealDp, the same width used for the anchor.
                        Modifier revealModifier = androidx.compose.foundation.layout.e_2.n(companion, revealDp);
                        int flags = dirtyFlags;
                        // flags << 6 & 0x1c00 moves the behindSwipeContent slot (0x70) up to
                        // 0x1c00.
                        int revealFlags = flags << 6 & 0x1c00;
                        boxComposer.e(733328855);
                        x0.b_2 topAlignment = x0.a_2.a_3.a;
                        p1.d0_2 revealPolicy = ((y.f_2) null).c(topAlignment, false, boxComposer);
                        boxComposer.e(-1323940314);
                        d2_2 revealLocals = boxComposer.y();
                        s0.a_2 revealMaterializer = u_2.a(revealModifier);
                        // revealFlags has bits only in 0x1c00, so << 3 puts them in 0xe000 and &
                        // 0x70 leaves 0. revealChanged is therefore 6, and the value passed below,
                        // 6 >> 3 & 0x70, is 0.
                        int revealChanged = (revealFlags << 3 & 0x70) << 9 & 0x1c00 | 6;
                        if (!(boxComposer.t() instanceof l0.d_2)) {
                            DBUtil.throwNoApplier();
                            throw null;
                        }
                        boxComposer.q();
                        if (boxComposer.l()) {
                            boxComposer.u(nodeConstructor);
                        } else {
                            boxComposer.z();
                        }
                        a0.f_2.A(boxComposer, revealPolicy, setMeasurePolicy);
                        a0.f_2.A(boxComposer, revealLocals, setLocals);
                        ((TextBuilderKt) null).invokeAndEnd(revealChanged >> 3 & 0x70, revealMaterializer, new z2_2<>(boxComposer), boxComposer, 2058660585);
                        // Shifting back by 6 returns the caller's behindSwipeContent bits to 0x70,
                        // with 6 in the scope's slot: a caller slot of 32 gives 32 | 6 = 38.
                        Integer behindChanged = revealFlags >> 6 & 0x70 | 6;
                        behindSwipeContent.invoke(boxScopeInstance, boxComposer, behindChanged);
                        // These eight calls close the reveal node and then the behind node, four
                        // each, in reverse order of opening. That places the offset node below as
                        // a sibling of the behind node inside the outer node.
                        boxComposer.E();
                        boxComposer.F();
                        boxComposer.E();
                        boxComposer.E();
                        boxComposer.E();
                        boxComposer.F();
                        boxComposer.E();
                        boxComposer.E();
                        // The offset lambda is rebuilt when boxComposer.H(dismissState) is true or
                        // the slot is empty, so a different state object always gets a lambda
                        // reading from it.
                        boxComposer.e(1157296644);
                        boolean stateChanged = boxComposer.H(dismissState);
                        Object offsetValue = boxComposer.f();
                        if (stateChanged || offsetValue == emptySlot) {
                            offsetValue = new OffsetLambda(dismissState);
                            boxComposer.A(offsetValue);
                        }
                        boxComposer.E();
                        // The foreground is moved by the value OffsetLambda derives from the same
                        // state object that was passed to the swipe modifier.
                        Modifier offsetModifier = OffsetKt.offset(companion, (ui.l_2) offsetValue);
                        boxComposer.e(733328855);
                        p1.d0_2 offsetPolicy = ((y.f_2) null).c(topAlignment, false, boxComposer);
                        boxComposer.e(-1323940314);
                        d2_2 offsetLocals = boxComposer.y();
                        s0.a_2 offsetMaterializer = u_2.a(offsetModifier);
                        if (!(boxComposer.t() instanceof l0.d_2)) {
                            DBUtil.throwNoApplier();
                            throw null;
                        }
                        boxComposer.q();
                        if (boxComposer.l()) {
                            boxComposer.u(nodeConstructor);
                        } else {
                            boxComposer.z();
                        }
                        a0.f_2.A(boxComposer, offsetPolicy, setMeasurePolicy);
                        a0.f_2.A(boxComposer, offsetLocals, setLocals);
                        ((TextBuilderKt) null).invokeAndEnd(0, offsetMaterializer, new z2_2<>(boxComposer), boxComposer, 2058660585);
                        c1_2.a rectangleShape = c1_2.a;
                        // The row fills its background with color, using a rectangle shape, behind
                        // swipeContent.
                        Modifier rowModifier = BackgroundKt.b(companion, color, rectangleShape);
                        // flags << 3 & 0x1c00 lifts the swipeContent slot (0x380) to 0x1c00.
                        // rowChanged then works out to 6 in the same way as revealChanged, so 0 is
                        // passed below.
                        int rowFlags = flags << 3 & 0x1c00;
                        boxComposer.e(693286680);
                        p1.d0_2 rowPolicy = t1_2.a(((y.a_2) null).a, x0.a_2.a_3.j, boxComposer);
                        boxComposer.e(-1323940314);
                        d2_2 rowLocals = boxComposer.y();
                        s0.a_2 rowMaterializer = u_2.a(rowModifier);
                        int rowChanged = (rowFlags << 3 & 0x70) << 9 & 0x1c00 | 6;
                        if (!(boxComposer.t() instanceof l0.d_2)) {
                            DBUtil.throwNoApplier();
                            throw null;
                        }
                        boxComposer.q();
                        if (boxComposer.l()) {
                            boxComposer.u(nodeConstructor);
                        } else {
                            boxComposer.z();
                        }
                        a0.f_2.A(boxComposer, rowPolicy, setMeasurePolicy);
                        a0.f_2.A(boxComposer, rowLocals, setLocals);
                        ((TextBuilderKt) null).invokeAndEnd(rowChanged >> 3 & 0x70, rowMaterializer, new z2_2<>(boxComposer), boxComposer, 2058660585);
                        w1_2 rowScope = w1_2.a;
                        // rowFlags >> 6 brings the swipeContent bits down to 0x70: a caller slot
                        // of 256 becomes 2048, then 32, and 32 | 6 = 38.
                        Integer contentChanged = rowFlags >> 6 & 0x70 | 6;
                        swipeContent.invoke(rowScope, boxComposer, contentChanged);
                        // Twelve closing calls unwind the row, the offset node and the outer node,
                        // in that order, four calls each.
                        boxComposer.E();
                        boxComposer.F();
                        boxComposer.E();
                        boxComposer.E();
                        boxComposer.E();
                        boxComposer.F();
                        boxComposer.E();
                        boxComposer.E();
                        boxComposer.E();
                        boxComposer.F();
                        boxComposer.E();
                        boxComposer.E();
                    }
                    return s_2.a;
                }

                public ContentLambda() {
                    super(3);
                }
            }
            ((y.j_2) null).a(actualModifier, null, false, s0.b_2.b(composer, -1049534900, new ContentLambda()), composer, dirty >> 9 & 0xe | 0xc00, 6);
        }
        // This step runs whether or not the body ran; when composer.X() returns null, no restart
        // lambda is set.
        k2_2 scope = composer.X();
        if (scope != null) {
            // The captured values are the ones held here, which are the resolved defaults whenever
            // the default-resolution branch ran.
            Modifier modifierArg = actualModifier;
            boolean enabledArg = enabled;
            c0_2 stateArg = actualState;
            long colorArg = backgroundColor;
            final class RestartLambda extends vi.k_2 implements p_2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    j_2 restartComposer = (j_2) composerArg;
                    ((Number) changedArg).intValue();
                    // $changed | 1 sets the bit tested in the default-resolution step and passes
                    // through ApplicationModule.updateChangedFlags; $default is passed unchanged.
                    SwipeToDismissKt.SwipeToDismissBox(revealWidth, behindSwipeContent, swipeContent, modifierArg, enabledArg, stateArg, colorArg, restartComposer, ApplicationModule.updateChangedFlags($changed | 1), $default);
                    return s_2.a;
                }

                public RestartLambda() {
                    super(2);
                }
            }
            scope.d = new RestartLambda();
        }
    }
}
