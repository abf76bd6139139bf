/*
 * UI action carrying the Event for which a cancel confirmation is to be shown; equality and
 * hashCode depend on that event alone.
 */
package editevent.flow;

import com.fenrolin.mobile.data.entity.Event;

import app.editevent.messages.UiAction;

import kotlin.jvm.internal.Intrinsics;

public final class ShowCancelConfirmEvent implements UiAction {
    public final Event event;

    public ShowCancelConfirmEvent(Event event) {
        this.event = event;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowCancelConfirmEvent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.event, ((ShowCancelConfirmEvent) obj).event)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Dereferences event, so hashCode throws NullPointerException for an instance built with
        // null.
        return this.event.hashCode();
    }

    public final String toString() {
        return "ShowCancelConfirm(event=" + this.event + ')';
    }
}
