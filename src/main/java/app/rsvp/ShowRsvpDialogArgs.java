/*
 * Immutable UiAction value that holds an event and its editable RSVPs. Its equality, hashing and
 * text are all built from these two fields.
 */
package app.rsvp;

import com.fenrolin.mobile.data.model.HydratedEvent;

import java.util.List;

import app.rsvp2.RsvpItem;

import kotlin.jvm.internal.Intrinsics;

import app.editevent.messages.UiAction;

public final class ShowRsvpDialogArgs implements UiAction {
    public final HydratedEvent hydratedEvent;
    public final List<RsvpItem.EditableRsvp> rsvps;

    public ShowRsvpDialogArgs(HydratedEvent hydratedEvent, List<RsvpItem.EditableRsvp> list) {
        // The event must not be null, while the RSVP list is stored as given.
        Intrinsics.checkNotNullParameter(hydratedEvent, "hydratedEvent");
        this.hydratedEvent = hydratedEvent;
        this.rsvps = list;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowRsvpDialogArgs)) {
            return false;
        }
        ShowRsvpDialogArgs showRsvpDialogArgs = (ShowRsvpDialogArgs) obj;
        // Two instances are equal only when both their events and their lists are equal, compared
        // null-safely by Intrinsics.areEqual.
        return !Intrinsics.areEqual(this.hydratedEvent, showRsvpDialogArgs.hydratedEvent) ? false : Intrinsics.areEqual(this.rsvps, showRsvpDialogArgs.rsvps);
    }

    public int hashCode() {
        // Combines the two hashes as the event hash times 31 plus the list hash, matching the
        // fields that equals compares.
        return (this.hydratedEvent.hashCode() * 31) + this.rsvps.hashCode();
    }

    public String toString() {
        return new StringBuilder("ShowRsvpDialogFragment(hydratedEvent=").append(this.hydratedEvent).append(", rsvps=").append(this.rsvps).append(')').toString();
    }
}
