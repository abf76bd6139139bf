/*
 * A UI action carrying the event whose RSVP button should be refreshed; two actions are equal when
 * they hold equal events.
 */
package app.eventdetails;

import com.fenrolin.mobile.data.model.HydratedEvent;

import app.editevent.messages.UiAction;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateRsvpButtonAction implements UiAction {
    public final HydratedEvent event;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateRsvpButtonAction)) {
            return false;
        }
        return Intrinsics.areEqual(this.event, ((UpdateRsvpButtonAction) obj).event);
    }

    @Override
    public int hashCode() {
        // Needs a non-null event; equals handles null, but this line would throw.
        return this.event.hashCode();
    }

    @Override
    public String toString() {
        return "UpdateRsvpButton(event=" + this.event + ')';
    }

    public UpdateRsvpButtonAction(HydratedEvent hydratedEvent) {
        // The reference is kept as given, with no copy or validation.
        this.event = hydratedEvent;
    }
}
