/*
 * A UI action carrying the recurring event whose edit dialog is to be shown; equality and hashing
 * depend only on that event.
 */
package app.eventdetails;

import com.fenrolin.mobile.data.model.HydratedEvent;

import app.editevent.messages.UiAction;
import kotlin.jvm.internal.Intrinsics;

public final class ShowEditRecurringEventAction implements UiAction {
    public final HydratedEvent event;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowEditRecurringEventAction)) {
            return false;
        }
        return Intrinsics.areEqual(this.event, ((ShowEditRecurringEventAction) obj).event);
    }

    @Override
    public int hashCode() {
        HydratedEvent hydratedEvent = this.event;
        // Throws NullPointerException for a null event, while equals accepts null through
        // Intrinsics.areEqual.
        return hydratedEvent.hashCode();
    }

    @Override
    public String toString() {
        return "ShowEditRecurringEventDialog(event=" + this.event + ')';
    }

    public ShowEditRecurringEventAction(HydratedEvent hydratedEvent) {
        // Stores the event with no check, so any null problem appears only when the action is
        // hashed.
        this.event = hydratedEvent;
    }
}
