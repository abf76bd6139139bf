/*
 * UI action with no fields: every instance equals every other, hashCode is always 0 so equal
 * objects hash alike, and toString returns a fixed text.
 */
package editevent.flow;

import app.editevent.messages.UiAction;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshToolbarEvent implements UiAction {
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RefreshToolbarEvent)) {
            return false;
        }
        ((RefreshToolbarEvent) obj).getClass();
        if (!Intrinsics.areEqual((Object) null, null)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 0;
    }

    public final String toString() {
        return "RefreshToolbar(settings=null)";
    }
}
