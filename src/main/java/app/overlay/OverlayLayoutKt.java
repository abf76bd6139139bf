/*
 * Composes a screen from a ScreenLayout in four passes run by SafeAreaContent: underlay items, the
 * main content, optional top and bottom bars, then overlay items. SafeAreaContent binds the
 * layout's primary and secondary values as composition locals and remembers one LayerState per
 * layout. It gives that LayerState, containerPadding and safeAreaInsets to every pass, shifting
 * its changed-flag bit groups to match each callee's argument positions. UnderlayItems and
 * OverlayItems split layout.items by placement; ContainerLayout and ActionBars set up layout nodes
 * around ComponentView. Each function, when X() returns non-null, stores a lambda there that calls
 * it again with its captured arguments.
 */
package app.overlay;

import androidx.appcompat.widget.i1_2;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.e_2$a;
import androidx.compose.ui.platform.l1_2;

import java.util.ArrayList;

import component.ComponentViewKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import l0.d2_2;
import l0.e0_2;
import l0.e0_2$b;
import l0.k2_2;
import layer.LayerItem;
import layer.LayerModifierKt;
import layer.LayerState;
import model.Component;
import model.ScreenLayout;

import p1.d0_2;

import r1.e_2$a_2$a;

import y.m1_2;

public final class OverlayLayoutKt {
    /**
     * layout may not be null, nor may containerPadding, safeAreaInsets or parent. modifier may be
     * null only when bit 0 of defaultFlags replaces it.
     */
    public static final void SafeAreaContent(ScreenLayout layout, Modifier modifier, m1_2 containerPadding, m1_2 safeAreaInsets, y.h_2 parent, boolean isEnabled, Composer composer, int changedFlags, int defaultFlags) {
        Intrinsics.checkNotNullParameter(layout, "<this>");
        Intrinsics.checkNotNullParameter(containerPadding, "containerPadding");
        Intrinsics.checkNotNullParameter(safeAreaInsets, "safeAreaInsets");
        Intrinsics.checkNotNullParameter(parent, "parent");
        ComposerImpl $composer = composer.o(1831887570);
        // Only bit 0 of defaultFlags is tested. With defaultFlags 1 the caller's modifier is
        // ignored and Modifier.Companion.c is used; with 0 the passed modifier is kept.
        Modifier resolvedModifier = (defaultFlags & 1) != 0 ? Modifier.Companion.c : modifier;
        e0_2$b traceMarker = e0_2.a_5;
        // The group is keyed by layout.key and paired with the U(false) after the locals are
        // provided. A different key therefore puts the body in a separate group.
        $composer.p(1983396570, layout.key);
        // Binds layout.primaryValue and layout.secondaryValue to the two ScreenLocals entries, so
        // the content run in SafeAreaBody can read them.
        ProvidedValue[] providedLocals = {ScreenLocals.LocalPrimaryValue.b(layout.primaryValue), ScreenLocals.LocalSecondaryValue.b(layout.secondaryValue)};
        Modifier contentModifier = resolvedModifier;
        // Body run under the provided locals. It captures the outer parameters directly, so it
        // always sees the values of the current SafeAreaContent call.
        final class SafeAreaBody extends Lambda implements Function2 {
            @Override
            public final Object invoke(Object o, Object o1) {
                Composer composer2 = (Composer) o;
                // The short path is taken only when the flags masked with 11 equal 2 and r()
                // returns true; in that case only w() is called and none of the four passes run.
                if ((((Number) o1).intValue() & 11) == 2 && composer2.r()) {
                    composer2.w();
                } else {
                    e0_2$b traceMarker2 = e0_2.a_5;
                    // This value, read from l1_2.e_4, is the only input to the LayerState
                    // constructor below.
                    k2.c_2 density = (k2.c_2) composer2.G(l1_2.e_4);
                    composer2.e(1157296644);
                    boolean changed = composer2.H(layout);
                    Object remembered = composer2.f();
                    // A new LayerState is built when H reports layout as changed or the slot still
                    // holds Composer.Companion.a. Otherwise the stored instance is reused, so all
                    // four passes share one LayerState that lasts until layout changes.
                    if (changed || remembered == Composer.Companion.a) {
                        remembered = new LayerState(density);
                        composer2.A(remembered);
                    }
                    composer2.E();
                    LayerState overlayState = (LayerState) remembered;
                    int dirty = changedFlags;
                    // 896 keeps bits 7–9 and 7168 keeps bits 10–12. Those are the groups of
                    // containerPadding and safeAreaInsets, which sit in the third and fourth
                    // positions both here and in every callee, so they pass through unshifted.
                    int paddingFlags = dirty & 896;
                    int insetsFlags = dirty & 7168;
                    // Shifting right by 9 moves bits 13–15 (parent here) to bits 4–6 (parent's
                    // second position in the item functions), and 112 keeps just those bits.
                    // Example: 16384 becomes 32 after the shift and survives the mask.
                    int itemFlags = dirty >> 9 & 112 | 8 | paddingFlags | insetsFlags;
                    // Underlays, content, action bars, then overlays, in drawing order.
                    OverlayLayoutKt.UnderlayItems(layout, parent, containerPadding, safeAreaInsets, overlayState, composer2, itemFlags);
                    // ContainerLayout keeps modifier in the second position and isEnabled in the
                    // sixth, so 112 and 458752 (bits 16–18) copy those groups unshifted. No bits
                    // are passed for the LayerState.
                    OverlayLayoutKt.ContainerLayout(layout, contentModifier, containerPadding, safeAreaInsets, overlayState, isEnabled, composer2, dirty & 112 | 8 | paddingFlags | insetsFlags | 458752 & dirty);
                    OverlayLayoutKt.ActionBars(layout, parent, containerPadding, safeAreaInsets, overlayState, composer2, itemFlags);
                    OverlayLayoutKt.OverlayItems(layout, parent, containerPadding, safeAreaInsets, overlayState, composer2, itemFlags);
                }
                return Unit.INSTANCE;
            }

            public SafeAreaBody() {
                super(2);
            }
        }
        // The body is wrapped under key -412005953 and run with providedLocals in effect. The
        // argument 56 is the changed value handed to CompositionLocalKt.a.
        CompositionLocalKt.a(providedLocals, s0.b_2.b($composer, -412005953, new SafeAreaBody()), $composer, 56);
        $composer.U(false);
        k2_2 endRestartGroup = $composer.X();
        if (endRestartGroup != null) {
            final class SafeAreaRestart extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object o, Object o1) {
                    Composer composer2 = (Composer) o;
                    ((Number) o1).intValue();
                    // Restarts with contentModifier rather than the original modifier. When bit 0
                    // of defaultFlags is set, contentModifier is already Modifier.Companion.c,
                    // which is then replaced again in the same way.
                    OverlayLayoutKt.SafeAreaContent(layout, contentModifier, containerPadding, safeAreaInsets, parent, isEnabled, composer2, da.x_2.H(changedFlags | 1), defaultFlags);
                    return Unit.INSTANCE;
                }

                public SafeAreaRestart() {
                    super(2);
                }
            }
            endRestartGroup.d = new SafeAreaRestart();
        }
    }

    public static final void OverlayItems(ScreenLayout state, y.h_2 parent, m1_2 containerPadding, m1_2 safeAreaInsets, LayerState overlayState, Composer composer, int changedFlags) {
        ComposerImpl $composer = composer.o(-623722183);
        e0_2$b traceMarker = e0_2.a_5;
        // The state.items field is cast to Iterable without a check. An empty list composes
        // nothing but still sets the restart lambda below.
        Iterable<LayerItem> items = (Iterable) state.items;
        // Keeps only OVERLAY items, in their original order. UnderlayItems takes the UNDERLAY
        // ones, and items with any other placement are drawn by neither function.
        ArrayList<LayerItem> overlays = new ArrayList<>();
        for (LayerItem item : items) {
            if (item.getPlacement() == LayerItem.Placement.OVERLAY) {
                overlays.add(item);
            }
        }
        for (LayerItem item : overlays) {
            // Content drops the state argument, so each three-bit group moves down one slot.
            // Shifting right by 3 turns parent's bits 4–6 into bits 1–3, and the four masks keep
            // bits 1–12. Example: 16 becomes 2, kept by 14.
            int dirty = changedFlags >> 3;
            item.Content(parent, containerPadding, safeAreaInsets, overlayState, $composer, dirty & 14 | dirty & 112 | dirty & 896 | dirty & 7168);
        }
        e0_2$b traceMarker2 = e0_2.a_5;
        k2_2 endRestartGroup = $composer.X();
        if (endRestartGroup != null) {
            // The stored lambda captures the unshifted changedFlags, so the per-item shift is
            // applied again on restart.
            endRestartGroup.d = new OverlayItemsLambda(state, parent, containerPadding, safeAreaInsets, overlayState, changedFlags);
        }
    }

    public static final void UnderlayItems(ScreenLayout state, y.h_2 parent, m1_2 containerPadding, m1_2 safeAreaInsets, LayerState overlayState, Composer composer, int changedFlags) {
        ComposerImpl $composer = composer.o(-430838295);
        e0_2$b traceMarker = e0_2.a_5;
        // Mirrors OverlayItems with the UNDERLAY filter. SafeAreaContent calls this before
        // ContainerLayout, while OverlayItems is called last.
        Iterable<LayerItem> items = (Iterable) state.items;
        ArrayList<LayerItem> underlays = new ArrayList<>();
        for (LayerItem item : items) {
            if (item.getPlacement() == LayerItem.Placement.UNDERLAY) {
                underlays.add(item);
            }
        }
        for (LayerItem item : underlays) {
            int dirty = changedFlags >> 3;
            // Uses the same one-slot shift as in OverlayItems, because Content takes the same
            // argument list.
            item.Content(parent, containerPadding, safeAreaInsets, overlayState, $composer, dirty & 14 | dirty & 112 | dirty & 896 | dirty & 7168);
        }
        e0_2$b traceMarker2 = e0_2.a_5;
        k2_2 endRestartGroup = $composer.X();
        if (endRestartGroup != null) {
            endRestartGroup.d = new UnderlayItemsLambda(state, parent, containerPadding, safeAreaInsets, overlayState, changedFlags);
        }
    }

    public static final void ContainerLayout(ScreenLayout layout, Modifier modifier, m1_2 containerPadding, m1_2 safeAreaInsets, LayerState overlayState, boolean isEnabled, Composer composer, int changedFlags) {
        ComposerImpl $composer = composer.o(1636973615);
        e0_2$b traceMarker = e0_2.a_5;
        x0.b_2.a_2 contentAlignment = x0.a_2.a_3.n;
        // Applied inside out: ContainerModifierFactory(isEnabled) first, then three d_2.d steps
        // with containerPadding, safeAreaInsets and finally the value now held in
        // overlayState.padding. The LayerState's padding therefore adds to the two given paddings.
        Modifier fillModifierWithInsets = androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.d_2.d(androidx.compose.ui.c_2.b(modifier,
                new ContainerModifierFactory(isEnabled)), containerPadding), safeAreaInsets), (m1_2) overlayState.padding.getValue());
        $composer.e(-483455358);
        // Built from y.a_2.c and the alignment x0.a_2.a_3.n. It is the measure policy stored into
        // the node below under r1.e_2.a_2.f_4.
        d0_2 measurePolicy = y.m_2.a(y.a_2.c, contentAlignment, $composer);
        $composer.e(-1323940314);
        int compositeKeyHash = k1.c_2.n($composer);
        d2_2 currentCompositionLocalMap = $composer.P();
        r1.e_2.u.getClass();
        e_2$a factory = r1.e_2.a_2.b_5;
        s0.a_2 materializerOf = p1.u_2.a(fillModifierWithInsets);
        // Composition goes no further unless the composer's applier is an Applier. k1.c_2.t() is
        // called and the following throw ends the method.
        if (!($composer.a instanceof Applier)) {
            k1.c_2.t();
            throw null;
        }
        $composer.q();
        // M chooses between u with the node factory and z. The same flag also forces the key-hash
        // update below.
        if ($composer.M) {
            $composer.u(factory);
        } else {
            $composer.z();
        }
        a0.f_2.A($composer, measurePolicy, r1.e_2.a_2.f_4);
        a0.f_2.A($composer, currentCompositionLocalMap, r1.e_2.a_2.e_4);
        e_2$a_2$a setCompositeKeyHash = r1.e_2.a_2.i;
        // The hash is written when M is set or when the value from e0() differs from
        // compositeKeyHash. An unchanged hash is left alone.
        if ($composer.M || !Intrinsics.areEqual($composer.e0(), compositeKeyHash)) {
            i1_2.c(compositeKeyHash, $composer, compositeKeyHash, setCompositeKeyHash);
        }
        i.b_2.b(0, materializerOf, new SkippableUpdater<>($composer), $composer, 2058660585);
        // Only layout.content is drawn here. The top and bottom bars are drawn separately by
        // ActionBars, outside this node.
        ComponentViewKt.ComponentView(layout.content, null, null, $composer, 8, 3);
        // These four U calls close what the e calls and node setup above opened. ActionBars
        // performs the same closing through g.u_2.c with the identical false, true, false, false
        // pattern, so both must be changed together.
        $composer.U(false);
        $composer.U(true);
        $composer.U(false);
        $composer.U(false);
        k2_2 endRestartGroup = $composer.X();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ContainerLayoutLambda(layout, modifier, containerPadding, safeAreaInsets, overlayState, isEnabled, changedFlags);
        }
    }

    public static final void ActionBars(ScreenLayout state, y.h_2 parent, m1_2 containerPadding, m1_2 safeAreaInsets, LayerState overlayState, Composer composer, int changedFlags) {
        ComposerImpl $composer = composer.o(-812474076);
        e0_2$b traceMarker = e0_2.a_5;
        Component topBar = state.topBar;
        // This group is opened before the topBar check and closed by the U(false) after it, so it
        // wraps only the top bar whether or not one exists. The bottom bar has no such group.
        $composer.e(-1004713241);
        // The box for each bar uses this alignment. The bottom bar also uses it for alignInParent,
        // while the top bar uses x0.a_2.a_3.b instead.
        x0.b_2 contentAlignment = x0.a_2.a_3.h;
        Modifier.Companion emptyModifier = Modifier.Companion.c;
        Applier applier = $composer.a;
        // A single boxed 0 serves as the changed argument of both materializer calls.
        Integer noChanges = 0;
        // A null topBar skips all node setup for it. With both bars null, only the group, the
        // closing U and the restart lambda remain.
        if (topBar != null) {
            // Only containerPadding and safeAreaInsets are applied to the empty modifier.
            // Placement is then left to alignInParent with parent, an alignment and the shared
            // LayerState, unlike ContainerLayout, which also adds overlayState.padding.
            Modifier fillModifierWithInsets = LayerModifierKt.alignInParent(androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.d_2.d(emptyModifier,
                    containerPadding), safeAreaInsets), parent, x0.a_2.a_3.b, overlayState);
            $composer.e(733328855);
            d0_2 measurePolicy = y.f_2.c(contentAlignment, false, $composer);
            $composer.e(-1323940314);
            int compositeKeyHash = k1.c_2.n($composer);
            d2_2 currentCompositionLocalMap = $composer.P();
            r1.e_2.u.getClass();
            e_2$a factory = r1.e_2.a_2.b_5;
            s0.a_2 materializerOf = p1.u_2.a(fillModifierWithInsets);
            if (!(applier instanceof Applier)) {
                k1.c_2.t();
                throw null;
            }
            $composer.q();
            if ($composer.M) {
                $composer.u(factory);
            } else {
                $composer.z();
            }
            a0.f_2.A($composer, measurePolicy, r1.e_2.a_2.f_4);
            a0.f_2.A($composer, currentCompositionLocalMap, r1.e_2.a_2.e_4);
            e_2$a_2$a setCompositeKeyHash = r1.e_2.a_2.i;
            if ($composer.M || !Intrinsics.areEqual($composer.e0(), compositeKeyHash)) {
                i1_2.c(compositeKeyHash, $composer, compositeKeyHash, setCompositeKeyHash);
            }
            materializerOf.invoke(new SkippableUpdater($composer), $composer, noChanges);
            $composer.e(2058660585);
            ComponentViewKt.ComponentView(topBar, null, null, $composer, 8, 3);
            g.u_2.c($composer, false, true, false, false);
            Unit unit = Unit.INSTANCE;
        }
        $composer.U(false);
        Component bottomBar = state.bottomBar;
        // Repeats the top-bar node setup with contentAlignment passed to alignInParent and no
        // surrounding e(-1004713241) group.
        if (bottomBar != null) {
            Modifier fillModifierWithInsets = LayerModifierKt.alignInParent(androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.d_2.d(emptyModifier,
                    containerPadding), safeAreaInsets), parent, contentAlignment, overlayState);
            $composer.e(733328855);
            d0_2 measurePolicy = y.f_2.c(contentAlignment, false, $composer);
            $composer.e(-1323940314);
            int compositeKeyHash = k1.c_2.n($composer);
            d2_2 currentCompositionLocalMap = $composer.P();
            r1.e_2.u.getClass();
            e_2$a factory = r1.e_2.a_2.b_5;
            s0.a_2 materializerOf = p1.u_2.a(fillModifierWithInsets);
            if (!(applier instanceof Applier)) {
                k1.c_2.t();
                throw null;
            }
            $composer.q();
            if ($composer.M) {
                $composer.u(factory);
            } else {
                $composer.z();
            }
            a0.f_2.A($composer, measurePolicy, r1.e_2.a_2.f_4);
            a0.f_2.A($composer, currentCompositionLocalMap, r1.e_2.a_2.e_4);
            e_2$a_2$a setCompositeKeyHash = r1.e_2.a_2.i;
            if ($composer.M || !Intrinsics.areEqual($composer.e0(), compositeKeyHash)) {
                i1_2.c(compositeKeyHash, $composer, compositeKeyHash, setCompositeKeyHash);
            }
            materializerOf.invoke(new SkippableUpdater($composer), $composer, noChanges);
            $composer.e(2058660585);
            ComponentViewKt.ComponentView(bottomBar, null, null, $composer, 8, 3);
            g.u_2.c($composer, false, true, false, false);
        }
        k2_2 endRestartGroup = $composer.X();
        if (endRestartGroup != null) {
            // The stored lambda is a SafeAreaLambda, whose invoke calls ActionBars again, not
            // SafeAreaContent.
            endRestartGroup.d = new SafeAreaLambda(state, parent, containerPadding, safeAreaInsets, overlayState, changedFlags);
        }
    }
}
