/*
 * UI action carrying a WindowSettings value with value semantics. Two instances are equal exactly
 * when their settings are equal, and the hash and text forms derive from that one field.
 */
package app.editevent.messages;

import kotlin.jvm.internal.Intrinsics;

public final class ApplyWindowSettings implements UiAction {
    public final WindowSettings windowSettings;

    public ApplyWindowSettings(WindowSettings windowSettings) {
        // Null is rejected here, so hashCode can call windowSettings.hashCode without checking.
        Intrinsics.checkNotNullParameter(windowSettings, "windowSettings");
        this.windowSettings = windowSettings;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApplyWindowSettings)) {
            return false;
        }
        return Intrinsics.areEqual(this.windowSettings, ((ApplyWindowSettings) other).windowSettings);
    }

    @Override
    public final int hashCode() {
        return this.windowSettings.hashCode();
    }

    @Override
    public final String toString() {
        return "ApplyWindowSettings(windowSettings=" + this.windowSettings + ")";
    }
}
