/*
 * Immutable value holding one thread chip's label, background color and whether its text uses the
 * light style. equals, hashCode and toString cover all three fields, so ThreadChipListKt can key
 * its remembered chip data on lists of these chips.
 */
package app.chat.thread;

import app.ui.buttons.ButtonCompose;
import kotlin.jvm.internal.Intrinsics;

public final class CommThreadChip {
    public final long backgroundColor;
    public final boolean lightColorText;
    /**
     * Must be non-null, because hashCode calls text.hashCode() directly.
     */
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
        return Intrinsics.areEqual(this.text, commThreadChip.text) && this.backgroundColor == commThreadChip.backgroundColor && this.lightColorText == commThreadChip.lightColorText;
    }

    public int hashCode() {
        // The hash is (text hash * 31 + backgroundColor hash) * 31 + (1 if lightColorText, else
        // 0). For example, text "A" (65), backgroundColor 0 and lightColorText true give (2015 +
        // 0) * 31 + 1 = 62466.
        int textHash = this.text.hashCode() * 31;
        int result = (Long.hashCode(this.backgroundColor) + textHash) * 31;
        int lightHash = this.lightColorText ? 1 : 0;
        return result + lightHash;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("CommThreadChip(text=");
        builder.append(this.text);
        builder.append(", backgroundColor=");
        // The color is printed through ButtonCompose.colorString rather than as a raw long.
        builder.append(ButtonCompose.colorString(this.backgroundColor));
        builder.append(", lightColorText=");
        return builder.append(this.lightColorText).append(')').toString();
    }
}
