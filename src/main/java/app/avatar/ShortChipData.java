/*
 * Immutable value holder for one short chip: its text, style, color, optional icon resource id and
 * padding. Equality and hashing cover all five fields, so two instances with equal fields count as
 * unchanged when ShortChip compares its data. text, textStyle and chipPadding are checked for null
 * on construction.
 */
package app.avatar;

import app.ui.buttons.ButtonCompose;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.internal.Intrinsics;

public final class ShortChipData {
    public final String text;
    public final TextStyle textStyle;
    public final long chipColor;
    /**
     * A null value means no icon: Chip emits only the text.
     */
    public final Integer leadingIconRes;
    public final PaddingValues chipPadding;

    public ShortChipData(String text, TextStyle textStyle, long chipColor, Integer leadingIconRes, PaddingValues chipPadding) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(textStyle, "textStyle");
        Intrinsics.checkNotNullParameter(chipPadding, "chipPadding");
        this.text = text;
        this.textStyle = textStyle;
        this.chipColor = chipColor;
        this.leadingIconRes = leadingIconRes;
        this.chipPadding = chipPadding;
    }

    @Override
    public final int hashCode() {
        // Folds the hash with a multiplier of 31 in the order text, textStyle, chipColor, icon and
        // padding. A null icon contributes 0, which keeps the hash consistent with equals.
        int colorHash = (Long.hashCode(this.chipColor) + (this.textStyle.hashCode() + (this.text.hashCode() * 31)) * 31) * 31;
        Integer icon = this.leadingIconRes;
        return this.chipPadding.hashCode() + ((colorHash + (icon == null ? 0 : icon.hashCode())) * 31);
    }

    /**
     * Convenience form for a chip without an icon. It delegates with leadingIconRes set to null.
     */
    public ShortChipData(String text, TextStyle textStyle, long chipColor, PaddingValues chipPadding) {
        this(text, textStyle, chipColor, null, chipPadding);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShortChipData)) {
            return false;
        }
        ShortChipData shortChipData = (ShortChipData) obj;
        // The fields are compared in declaration order, and the method returns at the first
        // mismatch. A null icon equals only another null icon.
        if (!Intrinsics.areEqual(this.text, shortChipData.text) || !Intrinsics.areEqual(this.textStyle, shortChipData.textStyle)) {
            return false;
        }
        if (this.chipColor != shortChipData.chipColor || !Intrinsics.areEqual(this.leadingIconRes, shortChipData.leadingIconRes)) {
            return false;
        }
        return Intrinsics.areEqual(this.chipPadding, shortChipData.chipPadding);
    }

    @Override
    public final String toString() {
        String text = this.text;
        TextStyle textStyle = this.textStyle;
        long chipColor = this.chipColor;
        Integer leadingIconRes = this.leadingIconRes;
        PaddingValues chipPadding = this.chipPadding;
        StringBuilder sb = new StringBuilder("ShortChipData(text=");
        sb.append(text);
        sb.append(", textStyle=");
        sb.append(textStyle);
        sb.append(", chipColor=");
        // The color is printed through colorString rather than as the raw long.
        sb.append(ButtonCompose.colorString(chipColor));
        sb.append(", leadingIconRes=");
        sb.append(leadingIconRes);
        sb.append(", chipPadding=");
        sb.append(chipPadding);
        sb.append(")");
        return sb.toString();
    }
}
