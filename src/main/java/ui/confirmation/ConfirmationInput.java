/*
 * Holds a confirmation dialog's data as an immutable value: title, message, two optional
 * checkboxes, button texts and two callbacks. The constructor applies a bitmask of defaults and
 * then requires both callbacks to be non-null. equals, hashCode and toString all cover the ten
 * fields in declaration order. Two instances are equal only when every text, checkbox state and
 * callback matches.
 */
package ui.confirmation;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmationInput {
    /**
     * Text fields may be null; none of them is validated.
     */
    public final String title;
    public final String message;
    public final String checkBox1Title;
    public final Boolean checkBox1Checked;
    public final String checkBox2Title;
    public final Boolean checkBox2Checked;
    public final String confirmButtonText;
    /**
     * Takes two Booleans; the default is a shared no-op that ignores them.
     */
    public final Function2<Boolean, Boolean, Unit> onConfirmButtonClick;
    public final String cancelButtonText;
    public final Function0<Unit> onCancelButtonClick;

    // Each set bit in defaults makes the matching parameter take its default value
    public ConfirmationInput(String title, String message, String checkBox1Title, Boolean checkBox1Checked, String confirmButtonText, Function2 onConfirmButtonClick, String cancelButtonText, Function0 onCancelButtonClick, int defaults) {
        // Bit layout: 1 title, 2 message, 4 checkBox1Title, 8 checkBox1Checked, 32
        // checkBox2Checked, 64 confirmButtonText, 128 confirm callback, 256 cancelButtonText, 512
        // cancel callback. Example: defaults 640 (128 + 512) keeps every passed value except the
        // two callbacks, which become no-ops.
        if ((defaults & 1) != 0) {
            title = null;
        }
        if ((defaults & 2) != 0) {
            message = null;
        }
        if ((defaults & 4) != 0) {
            checkBox1Title = null;
        }
        if ((defaults & 8) != 0) {
            // Without bit 8 the passed value is kept, so checkBox1Checked may still be null.
            checkBox1Checked = Boolean.FALSE;
        }
        // No parameter feeds the second checkbox: its state stays null unless bit 32 is set, and
        // its title is always null.
        Boolean checkBox2Checked = null;
        if ((defaults & 32) != 0) {
            checkBox2Checked = Boolean.FALSE;
        }
        if ((defaults & 64) != 0) {
            confirmButtonText = null;
        }
        if ((defaults & 128) != 0) {
            onConfirmButtonClick = NoOpBiBooleanCallback.INSTANCE;
        }
        if ((defaults & 256) != 0) {
            cancelButtonText = null;
        }
        if ((defaults & 512) != 0) {
            onCancelButtonClick = NoOpCallback.INSTANCE;
        }
        // Runs after the defaults are applied, so a null callback is accepted only when its bit
        // replaces it; otherwise construction fails here.
        Intrinsics.checkNotNullParameter(onConfirmButtonClick, "onConfirmButtonClick");
        Intrinsics.checkNotNullParameter(onCancelButtonClick, "onCancelButtonClick");
        this.title = title;
        this.message = message;
        this.checkBox1Title = checkBox1Title;
        this.checkBox1Checked = checkBox1Checked;
        this.checkBox2Title = null;
        this.checkBox2Checked = checkBox2Checked;
        this.confirmButtonText = confirmButtonText;
        this.onConfirmButtonClick = onConfirmButtonClick;
        this.cancelButtonText = cancelButtonText;
        this.onCancelButtonClick = onCancelButtonClick;
    }

    /**
     * 1023 sets all ten bits from 0 to 9, so every field takes its default: texts null, both
     * checkbox states FALSE, and both callbacks the shared no-op singletons.
     */
    public ConfirmationInput() {
        this(null, null, null, null, null, null, null, null, 1023);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any object that is not a ConfirmationInput, including null, is unequal; the class is
        // final, so no subclass can pass this check.
        if (!(obj instanceof ConfirmationInput)) {
            return false;
        }
        ConfirmationInput other = (ConfirmationInput) obj;
        // Fields are compared with null-safe areEqual. Callbacks use their own equals, so
        // instances that share the same no-op singleton always match on that field.
        String otherTitle = other.title;
        if (!Intrinsics.areEqual(this.title, otherTitle)) {
            return false;
        }
        String otherMessage = other.message;
        if (!Intrinsics.areEqual(this.message, otherMessage)) {
            return false;
        }
        String otherCheckBox1Title = other.checkBox1Title;
        if (!Intrinsics.areEqual(this.checkBox1Title, otherCheckBox1Title)) {
            return false;
        }
        Boolean otherCheckBox1Checked = other.checkBox1Checked;
        if (!Intrinsics.areEqual(this.checkBox1Checked, otherCheckBox1Checked)) {
            return false;
        }
        String otherCheckBox2Title = other.checkBox2Title;
        if (!Intrinsics.areEqual(this.checkBox2Title, otherCheckBox2Title)) {
            return false;
        }
        Boolean otherCheckBox2Checked = other.checkBox2Checked;
        if (!Intrinsics.areEqual(this.checkBox2Checked, otherCheckBox2Checked)) {
            return false;
        }
        String otherConfirmButtonText = other.confirmButtonText;
        if (!Intrinsics.areEqual(this.confirmButtonText, otherConfirmButtonText)) {
            return false;
        }
        Function2<Boolean, Boolean, Unit> otherOnConfirmButtonClick = other.onConfirmButtonClick;
        if (!Intrinsics.areEqual(this.onConfirmButtonClick, otherOnConfirmButtonClick)) {
            return false;
        }
        String otherCancelButtonText = other.cancelButtonText;
        if (!Intrinsics.areEqual(this.cancelButtonText, otherCancelButtonText)) {
            return false;
        }
        Function0<Unit> otherOnCancelButtonClick = other.onCancelButtonClick;
        if (!Intrinsics.areEqual(this.onCancelButtonClick, otherOnCancelButtonClick)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Accumulates field hashes in field order, multiplying by 31 at each step, with int
        // overflow wrapping; a null text or checkbox contributes 0. Example: title "a" (hash 97)
        // gives 97 × 31 = 3007 before the message hash is added.
        int fieldHash;
        String title = this.title;
        int cancelHash = 0;
        if (title == null) {
            fieldHash = 0;
        } else {
            fieldHash = title.hashCode();
        }
        int upToTitle = fieldHash * 31;
        String message = this.message;
        if (message == null) {
            fieldHash = 0;
        } else {
            fieldHash = message.hashCode();
        }
        int upToMessage = (upToTitle + fieldHash) * 31;
        String checkBox1Title = this.checkBox1Title;
        if (checkBox1Title == null) {
            fieldHash = 0;
        } else {
            fieldHash = checkBox1Title.hashCode();
        }
        int upToCheckBox1Title = (upToMessage + fieldHash) * 31;
        Boolean checkBox1Checked = this.checkBox1Checked;
        if (checkBox1Checked == null) {
            fieldHash = 0;
        } else {
            fieldHash = checkBox1Checked.hashCode();
        }
        int upToCheckBox1Checked = (upToCheckBox1Title + fieldHash) * 31;
        String checkBox2Title = this.checkBox2Title;
        if (checkBox2Title == null) {
            fieldHash = 0;
        } else {
            fieldHash = checkBox2Title.hashCode();
        }
        int upToCheckBox2Title = (upToCheckBox1Checked + fieldHash) * 31;
        Boolean checkBox2Checked = this.checkBox2Checked;
        if (checkBox2Checked == null) {
            fieldHash = 0;
        } else {
            fieldHash = checkBox2Checked.hashCode();
        }
        int upToCheckBox2Checked = (upToCheckBox2Title + fieldHash) * 31;
        String confirmButtonText = this.confirmButtonText;
        if (confirmButtonText == null) {
            fieldHash = 0;
        } else {
            fieldHash = confirmButtonText.hashCode();
        }
        int upToConfirmButtonText = (upToCheckBox2Checked + fieldHash) * 31;
        Function2<Boolean, Boolean, Unit> onConfirmButtonClick = this.onConfirmButtonClick;
        // No null branch is needed because the constructor rejects null callbacks.
        fieldHash = onConfirmButtonClick.hashCode();
        int upToOnConfirmButtonClick = (upToConfirmButtonText + fieldHash) * 31;
        String cancelButtonText = this.cancelButtonText;
        // cancelHash starts at 0, so a null cancel text adds 0 just like the other nullable
        // fields.
        if (cancelButtonText != null) {
            cancelHash = cancelButtonText.hashCode();
        }
        int upToCancelButtonText = (upToOnConfirmButtonClick + cancelHash) * 31;
        Function0<Unit> onCancelButtonClick = this.onCancelButtonClick;
        return upToCancelButtonText + onCancelButtonClick.hashCode();
    }

    @Override
    public final String toString() {
        // Builds ConfirmationInput(title=..., message=..., ...) in field order; null fields print
        // as the text null and callbacks through their own toString.
        StringBuilder sb = new StringBuilder("ConfirmationInput(title=");
        sb.append(this.title);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", checkBox1Title=");
        sb.append(this.checkBox1Title);
        sb.append(", checkBox1Checked=");
        sb.append(this.checkBox1Checked);
        sb.append(", checkBox2Title=");
        sb.append(this.checkBox2Title);
        sb.append(", checkBox2Checked=");
        sb.append(this.checkBox2Checked);
        sb.append(", confirmButtonText=");
        sb.append(this.confirmButtonText);
        sb.append(", onConfirmButtonClick=");
        sb.append(this.onConfirmButtonClick);
        sb.append(", cancelButtonText=");
        sb.append(this.cancelButtonText);
        sb.append(", onCancelButtonClick=");
        sb.append(this.onCancelButtonClick);
        sb.append(")");
        return sb.toString();
    }
}
