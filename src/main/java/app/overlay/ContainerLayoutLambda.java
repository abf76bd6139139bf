/*
 * Rebuilds a call to OverlayLayoutKt.ContainerLayout from captured values. The constructor stores
 * the seven arguments, and invoke casts its first argument to Composer and forwards everything in
 * ContainerLayout's own parameter order. ContainerLayout installs an instance of this class as the
 * stored lambda of the object returned by X().
 */
package app.overlay;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import layer.LayerState;
import model.ScreenLayout;

import y.m1_2;

public final class ContainerLayoutLambda extends Lambda implements Function2 {
    public final m1_2 $containerPadding;
    public final m1_2 $safeAreaInsets;
    public final LayerState $this_ContainerLayout;
    public final ScreenLayout $this_ContainerLayout$1;
    public final int $changed;
    public final boolean $isEnabled;
    public final Modifier $modifier;

    /**
     * Parameters arrive in ContainerLayout's order, not field order: $this_ContainerLayout$1 gets
     * the ScreenLayout and $this_ContainerLayout gets the LayerState, so the two similarly named
     * fields must not be swapped.
     */
    public ContainerLayoutLambda(ScreenLayout layout, Modifier modifier, m1_2 containerPadding, m1_2 safeAreaInsets, LayerState overlayState, boolean isEnabled, int changed) {
        super(2);
        this.$this_ContainerLayout$1 = layout;
        this.$modifier = modifier;
        this.$containerPadding = containerPadding;
        this.$safeAreaInsets = safeAreaInsets;
        this.$this_ContainerLayout = overlayState;
        this.$isEnabled = isEnabled;
        this.$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The second argument's int value is read but discarded. Only the captured $changed, with
        // its lowest bit forced on and passed through da.x_2.H, reaches ContainerLayout.
        OverlayLayoutKt.ContainerLayout(this.$this_ContainerLayout$1, this.$modifier, this.$containerPadding, this.$safeAreaInsets, this.$this_ContainerLayout, this.$isEnabled, composer, da.x_2.H(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
