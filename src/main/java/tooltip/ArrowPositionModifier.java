/*
 * Works out an x and a y position that place the tooltip inside containerBounds, as a
 * three-argument Kotlin function with a "$this$composed" receiver. For each axis it takes the
 * container size, subtracts the content size, the pointer length and the padding, and floors the
 * result at 0 to get an upper bound. It then picks a target from anchorBounds according to
 * offsetSpec.pointerPosition and passes the target, 0 and the bound to m9.a_2.z. The result goes
 * with animationSpec to t.e_2.a, whose value feeds the final modifier. For pointer positions
 * outside the listed cases it also writes the overflow into offsetSpec.offsetX or offsetY. When
 * anchorInfo is null, the unmodified companion modifier is returned.
 */
package tooltip;

import androidx.compose.ui.platform.l1_2;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import l0.i3_2;
import l0.q3_2;
import l0.r3_2;

import measure.BoxSize;

import t.n1_2;

public final class ArrowPositionModifier extends Lambda implements Function3 {
    public final AboutFragmentInjectable arrowSpec;
    public final BoxSize containerBounds;
    public final TooltipContentDimens anchorInfo;
    public final TooltipSettings offsetSpec;
    public final b1.e_2 anchorBounds;
    public final t.a0_2<k2.e_2> animationSpec;

    public ArrowPositionModifier(final TooltipContentDimens tooltipContentDimens, final AboutFragmentInjectable aboutFragmentInjectable, final BoxSize containerBounds, final TooltipSettings offsetSpec, final b1.e_2 anchorBounds, final n1_2 animationSpec) {
        super(3);
        this.anchorInfo = tooltipContentDimens;
        this.arrowSpec = aboutFragmentInjectable;
        this.containerBounds = containerBounds;
        this.offsetSpec = offsetSpec;
        this.anchorBounds = anchorBounds;
        this.animationSpec = animationSpec;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final androidx.compose.ui.e_2 modifier = (androidx.compose.ui.e_2) o;
        final l0.j_2 composer = (l0.j_2) o2;
        s.k0_2.a((Number) o3, modifier, "$this$composed", composer, 290901890);
        androidx.compose.ui.e_2 result = androidx.compose.ui.e_2.a_2.c;
        final TooltipContentDimens anchorInfo = this.anchorInfo;
        if (anchorInfo != null) {
            // Throws NullPointerException when arrowSpec is null.
            this.arrowSpec.getClass();
            composer.e(-1945357310);
            final float zero = 0;
            final r3_2 localDensity = l1_2.e_4;
            final k2.c_2 density = (k2.c_2) composer.G(localDensity);
            final TooltipSettings offsetSpec2 = this.offsetSpec;
            final float pointerLength = density.x(offsetSpec2.pointerLengthPx);
            final TooltipPointerPosition pointerPosition = offsetSpec2.pointerPosition;
            // The pointer length is reserved on one axis only: horizontally when offset is
            // disabled, and vertically (below) when it is enabled.
            final float horizontalPointer = pointerPosition.isOffsetEnabled() ? zero : pointerLength;
            final BoxSize containerBounds = this.containerBounds;
            final float width = containerBounds.width;
            final float widthDp = anchorInfo.widthDp;
            final float two = 2;
            final float arrowPadding = AboutFragmentInjectable.ARROW_PADDING;
            final float doublePadding = arrowPadding * two;
            // Example: width 360, content 200, pointer 10 and a padding of 8 give 360 - 200 - 10 -
            // 16 = 134. A negative result becomes 0.
            float maxX = width - widthDp - horizontalPointer - doublePadding;
            if (maxX < zero) {
                maxX = zero;
            }
            final boolean isTopPointer = Intrinsics.areEqual(pointerPosition, TooltipPointerPosition.TopPointer.INSTANCE);
            final float distance = offsetSpec2.distance;
            final b1.e_2 anchorBounds = this.anchorBounds;
            float targetX;
            float clampedX;
            // Top and bottom pointers are matched by equality with their singleton instances, not
            // by type.
            if (isTopPointer) {
                targetX = (anchorBounds != null ? anchorBounds.c : zero) - arrowPadding + distance;
                clampedX = m9.a_2.z(targetX, zero, maxX);
            } else if (Intrinsics.areEqual(pointerPosition, TooltipPointerPosition.BottomPointer.INSTANCE)) {
                targetX = (anchorBounds != null ? anchorBounds.a : zero) - arrowPadding - distance - widthDp - pointerLength;
                clampedX = m9.a_2.z(targetX, zero, maxX);
            } else if (Intrinsics.areEqual(pointerPosition, TooltipPointerPosition.NoPointer.INSTANCE)) {
                final float containerWidth = containerBounds.width;
                // This ignores the anchor. With container width 360 and padding 8 it is 360 -
                // min(ARROW_RADIUS, 344) - 16, floored at 0.
                clampedX = containerWidth - Math.min(AboutFragmentInjectable.ARROW_RADIUS, containerWidth - doublePadding) - doublePadding;
                if (clampedX < zero) {
                    clampedX = zero;
                }
            } else {
                targetX = (anchorBounds != null ? b1.c_2.d(anchorBounds.a()) : zero) - arrowPadding - widthDp / two;
                final int compare = Float.compare(targetX, zero);
                final i3_2 offsetX = offsetSpec2.offsetX;
                // Remembers how far the anchor center lies outside the reachable range.
                final float overflowX = compare < 0 ? targetX : Float.compare(targetX, maxX) > 0 ? targetX - maxX : ((k2.e_2) offsetX.getValue()).a;
                // When the target is inside the range, the stored value is written back unchanged.
                // A target of -12 stores -12, and a target of 150 with maxX 134 stores 16.
                offsetX.setValue(new k2.e_2(overflowX));
                clampedX = m9.a_2.z(targetX, zero, maxX);
            }
            final t.a0_2<k2.e_2> animationSpec = this.animationSpec;
            final q3_2 animatedX = t.e_2.a(clampedX, animationSpec, composer, 64, 12);
            composer.E();
            // Only the value read here reaches the final modifier; clampedX itself is only the
            // input handed to t.e_2.a.
            final float animatedXValue = ((k2.e_2) animatedX.getValue()).a;
            composer.e(-2052824011);
            final float pointerLengthY = ((k2.c_2) composer.G(localDensity)).x(offsetSpec2.pointerLengthPx);
            final float verticalPointer = pointerPosition.isOffsetEnabled() ? pointerLengthY : zero;
            final float height = containerBounds.height;
            final float heightDp = anchorInfo.heightDp;
            final float arrowHeight = AboutFragmentInjectable.ARROW_HEIGHT;
            // clampedY first holds the upper bound. For NoPointer no branch below runs, so that
            // bound itself is what is handed on.
            float clampedY = height - heightDp - verticalPointer - arrowHeight * two;
            if (clampedY < zero) {
                clampedY = zero;
            }
            float targetY;
            // Unlike the x axis, this axis chooses a case by subtype with instanceof rather than
            // by singleton equality.
            if (pointerPosition instanceof TooltipPointerPosition.VerticalOffsetPointer) {
                targetY = (anchorBounds != null ? anchorBounds.d : zero) - arrowHeight + distance;
                clampedY = m9.a_2.z(targetY, zero, clampedY);
            } else if (pointerPosition instanceof TooltipPointerPosition.HorizontalOffsetPointer) {
                targetY = (anchorBounds != null ? anchorBounds.b : zero) - arrowHeight - distance - heightDp - pointerLengthY;
                clampedY = m9.a_2.z(targetY, zero, clampedY);
            } else if (!(pointerPosition instanceof TooltipPointerPosition.NoPointer)) {
                targetY = (anchorBounds != null ? b1.c_2.e(anchorBounds.a()) : zero) - arrowHeight - heightDp / two;
                final int compare = Float.compare(targetY, zero);
                final i3_2 offsetY = offsetSpec2.offsetY;
                // Applies the same overflow rule as the x axis, using the y bound and
                // offsetSpec.offsetY.
                final float overflowY = compare < 0 ? targetY : Float.compare(targetY, clampedY) > 0 ? targetY - clampedY : ((k2.e_2) offsetY.getValue()).a;
                offsetY.setValue(new k2.e_2(overflowY));
                clampedY = m9.a_2.z(targetY, zero, clampedY);
            }
            final q3_2 animatedY = t.e_2.a(clampedY, animationSpec, composer, 64, 12);
            composer.E();
            // The x value read above and the current y value are passed together to
            // androidx.compose.foundation.layout.d_2.i.
            result = androidx.compose.foundation.layout.d_2.i(result, animatedXValue, ((k2.e_2) animatedY.getValue()).a, 0.0F, 0.0F, 12);
        }
        composer.E();
        return result;
    }
}
