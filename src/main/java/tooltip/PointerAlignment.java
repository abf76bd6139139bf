/*
 * Holds a vertical alignment, a horizontal alignment and an ignoreRounding flag, compared field by
 * field. The four-argument constructor reads its last argument as a bitmask that replaces
 * arguments with defaults. The no-argument constructor sets all three bits.
 */
package tooltip;

import kotlin.jvm.internal.Intrinsics;

public final class PointerAlignment {
    public final VerticalAlignment verticalAlignment;
    public final HorizontalAlignment horizontalAlignment;
    public final boolean ignoreRounding;

    public PointerAlignment(VerticalAlignment vAlignment, HorizontalAlignment hAlignment, final boolean ignoreRounding, final int defaults) {
        // Bit 1 forces vertical CENTER, bit 2 forces horizontal CENTER, and bit 4 forces
        // ignoreRounding to false, whatever was passed in.
        if ((defaults & 0x1) != 0x0) {
            vAlignment = VerticalAlignment.CENTER;
        }
        if ((defaults & 0x2) != 0x0) {
            hAlignment = HorizontalAlignment.CENTER;
        }
        // The check runs after defaults apply, so a null alignment passes only when its bit is
        // set. For example, defaults 2 with a null vertical alignment throws.
        Intrinsics.checkNotNullParameter((Object)vAlignment, "verticalAlignment");
        Intrinsics.checkNotNullParameter((Object)hAlignment, "horizontalAlignment");
        final boolean ignore = (defaults & 0x4) != 0x0 ? false : ignoreRounding;
        this.verticalAlignment = vAlignment;
        this.horizontalAlignment = hAlignment;
        this.ignoreRounding = ignore;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PointerAlignment)) {
            return false;
        }
        final PointerAlignment pointerAlignment = (PointerAlignment)o;
        if (this.verticalAlignment != pointerAlignment.verticalAlignment) {
            return false;
        }
        if (this.horizontalAlignment != pointerAlignment.horizontalAlignment) {
            return false;
        }
        return this.ignoreRounding == pointerAlignment.ignoreRounding;
    }

    @Override
    public final int hashCode() {
        // Combines vertical, horizontal and the flag with multiplier 31, using the same fields
        // that equals compares.
        return (this.horizontalAlignment.hashCode() + this.verticalAlignment.hashCode() * 31) * 31 + (this.ignoreRounding ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "PointerAlignment(verticalAlignment=" + this.verticalAlignment + ", horizontalAlignment=" + this.horizontalAlignment + ", ignoreRounding=" + this.ignoreRounding + ')';
    }

    public PointerAlignment() {
        // 7 sets all three bits, giving CENTER, CENTER and false.
        this((VerticalAlignment)null, (HorizontalAlignment)null, false, 7);
    }
}
