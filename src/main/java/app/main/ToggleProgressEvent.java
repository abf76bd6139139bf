/*
 * UI action carrying one show flag, compared and hashed by that flag alone.
 */
package app.main;

import app.editevent.messages.UiAction;

public final class ToggleProgressEvent implements UiAction {
    public final boolean show;

    @Override
    public final String toString() {
        return new StringBuilder("ToggleProgress(show=").append(this.show).append(')').toString();
    }

    public ToggleProgressEvent(boolean z) {
        this.show = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToggleProgressEvent)) {
            return false;
        }
        return this.show == ((ToggleProgressEvent) obj).show;
    }

    @Override
    public final int hashCode() {
        // Hashes true to 1 and false to 0, matching equals on the flag.
        boolean z = this.show;
        if (z) {
            return 1;
        }
        return z ? 1 : 0;
    }
}
