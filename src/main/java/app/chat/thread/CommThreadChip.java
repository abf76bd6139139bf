package app.chat.thread;

import androidx.appcompat.widget.i0_2;

import androidx.fragment.app.o_2;

/**
 * lightColorText chooses ChipTextStyles.urgentTextStyle in threadChipList, and defaultTextStyle
 * when false.
 */
public final class CommThreadChip {
    public final long backgroundColor;
    public final boolean lightColorText;
    public final String text;

    public CommThreadChip(String text, long backgroundColor, boolean lightColorText) {
        this.text = text;
        this.backgroundColor = backgroundColor;
        this.lightColorText = lightColorText;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CommThreadChip)) {
            return false;
        }
        CommThreadChip commThreadChip = (CommThreadChip) other;
        return vi.i_2.a(this.text, commThreadChip.text) && c1.y_2.c(this.backgroundColor, commThreadChip.backgroundColor) && this.lightColorText == commThreadChip.lightColorText;
    }

    /**
     * text.hashCode() is called directly, so a null text throws NullPointerException here. equals
     * goes through vi.i_2.a instead. Color equality and hashing both use c1.y_2.
     */
    public int hashCode() {
        int textHash = this.text.hashCode() * 31;
        int colorMarker = c1.y_2.h;
        int result = i0_2.a(this.backgroundColor, textHash, 31);
        int lightHash = this.lightColorText ? 1 : 0;
        return result + lightHash;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("CommThreadChip(text=");
        builder.append(this.text);
        builder.append(", backgroundColor=");
        builder.append((Object) c1.y_2.i(this.backgroundColor));
        builder.append(", lightColorText=");
        return o_2.c(builder, this.lightColorText, ')');
    }
}
