/*
 * UI action wrapping an Android Intent. Equality defers to the intent's own equals through a
 * null-tolerant compare.
 */
package app.editevent.messages;

import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

public final class OpenIntent implements UiAction {
    public final Intent intent;

    public OpenIntent(Intent intent) {
        // No null check is made here, but hashCode dereferences intent, so callers must pass a
        // non-null Intent.
        this.intent = intent;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpenIntent)) {
            return false;
        }
        return Intrinsics.areEqual(this.intent, ((OpenIntent) other).intent);
    }

    @Override
    public final int hashCode() {
        return this.intent.hashCode();
    }

    @Override
    public final String toString() {
        return "OpenIntent(intent=" + this.intent + ")";
    }
}
