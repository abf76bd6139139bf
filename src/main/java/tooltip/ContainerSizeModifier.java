/*
 * Sizes the tooltip box as a three-argument Kotlin function with a "$this$composed" receiver. The
 * width limit is the container width less twice ARROW_PADDING. The height limit is offset, or the
 * container height less twice ARROW_HEIGHT. Both limits are passed to da.x_2.d. The preferred
 * width comes from style.maxWidth or ARROW_RADIUS and is widened by the pointer length for top and
 * bottom pointers. It is then capped by the value k2.g_2.b reads from that result.
 */
package tooltip;

import androidx.compose.ui.platform.l1_2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import measure.BoxSize;
import theme.TooltipStyle;

public final class ContainerSizeModifier extends Lambda implements Function3 {
    public final BoxSize containerSize;
    public final k2.e_2 offset;
    public final TooltipStyle style;
    public final boolean ignoreWidth;
    public final TooltipSettings arrowSpec;

    public ContainerSizeModifier(final BoxSize containerSize, final k2.e_2 offset, final TooltipStyle style, final boolean ignoreWidth, final TooltipSettings arrowSpec) {
        super(3);
        this.containerSize = containerSize;
        this.offset = offset;
        this.style = style;
        this.ignoreWidth = ignoreWidth;
        this.arrowSpec = arrowSpec;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final androidx.compose.ui.e_2 modifier = (androidx.compose.ui.e_2)o;
        final l0.j_2 composer = (l0.j_2)o2;
        s.k0_2.a((Number)o3, modifier, "$this$composed", composer, 14791278);
        final BoxSize containerSize = this.containerSize;
        final float width = containerSize.width;
        final float arrowPadding = AboutFragmentInjectable.ARROW_PADDING;
        final float two = 2;
        final float maxWidth = width - arrowPadding * two;
        final k2.e_2 offset = this.offset;
        float maxHeight;
        if (offset != null) {
            // A non-null offset replaces the height limit outright and is not reduced by
            // ARROW_HEIGHT.
            maxHeight = offset.a;
        }
        else {
            final float verticalPadding = AboutFragmentInjectable.ARROW_HEIGHT * two;
            maxHeight = containerSize.height - verticalPadding;
        }
        final long constraints = da.x_2.d(maxWidth, maxHeight);
        final TooltipStyle style = this.style;
        float tooltipWidth;
        // style.maxWidth is used only when it is present and ignoreWidth is false; otherwise
        // ARROW_RADIUS is the preferred width.
        if ((style != null ? style.maxWidth : null) != null && !ignoreWidth) {
            tooltipWidth = (float) style.maxWidth.doubleValue();
        }
        else {
            tooltipWidth = AboutFragmentInjectable.ARROW_RADIUS;
        }
        final k2.c_2 density = (k2.c_2)composer.G(l1_2.e_4);
        final TooltipSettings arrowSpec = this.arrowSpec;
        final float px = density.x(arrowSpec.pointerLengthPx);
        final TooltipPointerPosition pointerPosition = arrowSpec.pointerPosition;
        final float extraHeight = pointerPosition.isOffsetEnabled() ? px : 0;
        final boolean isSidePointer = pointerPosition instanceof TooltipPointerPosition.HorizontalOffsetPointer
                || pointerPosition instanceof TooltipPointerPosition.VerticalOffsetPointer;
        final androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.c;
        // Side pointers keep the width as it is. Any TooltipPointerPosition subtype not handled
        // here throws NoWhenBranchMatchedException, so new subtypes must be added to this check.
        if (!isSidePointer) {
            if (pointerPosition instanceof TooltipPointerPosition.TopPointer || pointerPosition instanceof TooltipPointerPosition.BottomPointer) {
                tooltipWidth += px;
            }
            else if (!(pointerPosition instanceof TooltipPointerPosition.NoPointer)) {
                throw new NoWhenBranchMatchedException();
            }
        }
        // Example: a maxWidth of 300 plus a pointer of 10 gives 310, which then goes through
        // Math.min with k2.g_2.b(constraints). The 48 gains extraHeight only when offset is
        // enabled.
        final androidx.compose.ui.e_2 result = androidx.compose.foundation.layout.e_2.i(androidx.compose.foundation.layout.e_2.n(companion,
                Math.min(tooltipWidth, k2.g_2.b(constraints))), 48 + extraHeight, k2.g_2.a(constraints));
        composer.E();
        return result;
    }
}
