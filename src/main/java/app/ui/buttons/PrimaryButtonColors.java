/*
 * Value type bundling a primary button's border stroke, Material button colors and a text color
 * held as a long, with field-by-field equality, hashing and a readable string form.
 */
package app.ui.buttons;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.material.ButtonColors;

import kotlin.jvm.internal.Intrinsics;

public final class PrimaryButtonColors
{
    public final BorderStroke borderColor;
    public final ButtonColors buttonColors;
    public final long textColor;

    public PrimaryButtonColors(final BorderStroke borderColor, final ButtonColors buttonColors, final long textColor) {
        this.borderColor = borderColor;
        this.buttonColors = buttonColors;
        this.textColor = textColor;
    }

    /**
     * Two instances are equal only when both border strokes and both button colors match through
     * Intrinsics.areEqual, which also treats two nulls as equal, and the text color longs are
     * identical.
     */
    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PrimaryButtonColors)) {
            return false;
        }
        final PrimaryButtonColors primaryButtonColors = (PrimaryButtonColors)other;
        if (!Intrinsics.areEqual(this.borderColor, primaryButtonColors.borderColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.buttonColors, primaryButtonColors.buttonColors)) {
            return false;
        }
        if (this.textColor != primaryButtonColors.textColor) {
            return false;
        }
        return true;
    }

    /**
     * Folds the three hashes in field order: for hashes b, c and t it returns (b * 31 + c) * 31 +
     * t. For example, 1, 2 and 3 give 1026.
     */
    @Override
    public int hashCode() {
        final int hashCode = this.borderColor.hashCode() * 31;
        final int hashCode2 = (this.buttonColors.hashCode() + hashCode) * 31;
        return Long.hashCode(this.textColor) + hashCode2;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("PrimaryButtonColors(borderColor=");
        sb.append(this.borderColor);
        sb.append(", buttonColors=");
        sb.append(this.buttonColors);
        sb.append(", textColor=");
        // The text color is printed through colorString instead of as a raw long.
        sb.append(ButtonCompose.colorString(this.textColor));
        sb.append(')');
        return sb.toString();
    }
}
