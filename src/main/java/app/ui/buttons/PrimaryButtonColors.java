package app.ui.buttons;

import app.misc.y_2;

import i0.p_2;

import u.q_2;

import vi.Intrinsics;

/**
 * Holds the border, the button colors and the text color as a long. equals and hashCode cover all
 * three fields.
 */
public final class PrimaryButtonColors
{
    public final q_2 borderColor;
    public final i0.b_2 buttonColors;
    public final long textColor;

    public PrimaryButtonColors(final q_2 borderColor, final p_2 buttonColors, final long textColor) {
        this.borderColor = borderColor;
        this.buttonColors = buttonColors;
        this.textColor = textColor;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PrimaryButtonColors)) {
            return false;
        }
        final PrimaryButtonColors primaryButtonColors = (PrimaryButtonColors)other;
        if (!Intrinsics.a(this.borderColor, primaryButtonColors.borderColor)) {
            return false;
        }
        if (!Intrinsics.a(this.buttonColors, primaryButtonColors.buttonColors)) {
            return false;
        }
        // textColor is a long, so it is compared through y_2.c rather than Intrinsics.a.
        if (!y_2.c(this.textColor, primaryButtonColors.textColor)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the three hashes with multiplier 31. A null borderColor or buttonColors throws
        // here.
        final int hashCode = this.borderColor.hashCode() * 31;
        final int hashCode2 = (this.buttonColors.hashCode() + hashCode) * 31;
        final int h = y_2.h;
        return Long.hashCode(this.textColor) + hashCode2;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("PrimaryButtonColors(borderColor=");
        sb.append(this.borderColor);
        sb.append(", buttonColors=");
        sb.append(this.buttonColors);
        sb.append(", textColor=");
        sb.append(y_2.i(this.textColor));
        sb.append(')');
        return sb.toString();
    }
}
