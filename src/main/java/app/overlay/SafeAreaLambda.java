/*
 * Holds the six arguments of OverlayLayoutKt.ActionBars and re-invokes it when called. ActionBars
 * stores an instance as its restart lambda, and invoke casts the first argument to Composer before
 * forwarding. The layout is kept in $this_ActionBars and the LayerState in $this_OverlayLayout.
 */
package app.overlay;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import layer.LayerState;
import model.ScreenLayout;

import y.m1_2;

public final class SafeAreaLambda extends Lambda implements Function2 {
    public final m1_2 $containerPadding;
    public final y.h_2 $parent;
    public final m1_2 $safeAreaInsets;
    public final ScreenLayout $this_ActionBars;
    public final LayerState $this_OverlayLayout;
    public final int $changed;

    /**
     * Takes the arguments in ActionBars' parameter order. The changed value is kept as given, and
     * its lowest bit is set only when invoke runs.
     */
    public SafeAreaLambda(ScreenLayout layout, y.h_2 parent, m1_2 containerPadding, m1_2 safeAreaInsets, LayerState overlayState, int changed) {
        super(2);
        this.$this_ActionBars = layout;
        this.$parent = parent;
        this.$containerPadding = containerPadding;
        this.$safeAreaInsets = safeAreaInsets;
        this.$this_OverlayLayout = overlayState;
        this.$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The second argument's int value is read and discarded. Only the captured $changed, with
        // bit 0 set and passed through da.x_2.H, reaches ActionBars.
        OverlayLayoutKt.ActionBars(this.$this_ActionBars, this.$parent, this.$containerPadding, this.$safeAreaInsets, this.$this_OverlayLayout, composer, da.x_2.H(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
