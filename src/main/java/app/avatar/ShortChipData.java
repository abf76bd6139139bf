package app.avatar;

import androidx.appcompat.widget.i0_2;

import app.misc.y_2;

import vi.i_2;

import y.m1_2;

import y1.a0_2;

/**
 * Value type for one short chip. Equality and hashing cover all five fields, so two chips with the
 * same text, style, colour, icon and padding compare equal.
 */
public final class ShortChipData {
    public final String text;
    public final a0_2 textStyle;
    public final long chipColor;
    public final Integer leadingIconRes;
    public final m1_2 chipPadding;

    public ShortChipData(String text, a0_2 textStyle, long chipColor, Integer leadingIconRes, m1_2 chipPadding) {
        // These checks run before any field is assigned, with the parameter names as labels.
        i_2.f(text, "text");
        i_2.f(textStyle, "textStyle");
        i_2.f(chipPadding, "chipPadding");
        this.text = text;
        this.textStyle = textStyle;
        this.chipColor = chipColor;
        this.leadingIconRes = leadingIconRes;
        this.chipPadding = chipPadding;
    }

    @Override
    public final int hashCode() {
        int i = y_2.h;
        // Uses the usual 31-multiplier chain in field order: text, then textStyle, then chipColor,
        // then leadingIconRes, then chipPadding.
        int colorHash = i0_2.a(this.chipColor, (this.textStyle.hashCode() + (this.text.hashCode() * 31)) * 31, 31);
        Integer icon = this.leadingIconRes;
        // A null icon contributes 0, so icon-less chips still hash consistently.
        return this.chipPadding.hashCode() + ((colorHash + (icon == null ? 0 : icon.hashCode())) * 31);
    }

    /**
     * Leaves leadingIconRes null, which makes the chip render without an icon.
     */
    public ShortChipData(String text, a0_2 textStyle, long chipColor, m1_2 chipPadding) {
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
        if (!i_2.a(this.text, shortChipData.text) || !i_2.a(this.textStyle, shortChipData.textStyle)) {
            return false;
        }
        // Compares chipColor through y_2.c rather than with ==. toString formats it through y_2.i
        // in the same way.
        if (!y_2.c(this.chipColor, shortChipData.chipColor) || !i_2.a(this.leadingIconRes, shortChipData.leadingIconRes)) {
            return false;
        }
        return i_2.a(this.chipPadding, shortChipData.chipPadding);
    }

    @Override
    public final String toString() {
        String text = this.text;
        a0_2 textStyle = this.textStyle;
        long chipColor = this.chipColor;
        Integer leadingIconRes = this.leadingIconRes;
        m1_2 chipPadding = this.chipPadding;
        StringBuilder sb = new StringBuilder("ShortChipData(text=");
        sb.append(text);
        sb.append(", textStyle=");
        sb.append(textStyle);
        sb.append(", chipColor=");
        sb.append(y_2.i(chipColor));
        sb.append(", leadingIconRes=");
        sb.append(leadingIconRes);
        sb.append(", chipPadding=");
        sb.append(chipPadding);
        sb.append(")");
        return sb.toString();
    }
}
