/*
 * A UI action that carries the event the view pager is set up for; actions compare equal when
 * their events are equal.
 */
package app.eventdetails;

import com.fenrolin.mobile.data.model.HydratedEvent;

import app.editevent.messages.UiAction;
import kotlin.jvm.internal.Intrinsics;

public final class SetupViewPagerForEventAction implements UiAction {
    public final HydratedEvent event;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetupViewPagerForEventAction)) {
            return false;
        }
        return Intrinsics.areEqual(this.event, ((SetupViewPagerForEventAction) obj).event);
    }

    @Override
    public int hashCode() {
        // Dereferences event, so hashCode needs a non-null event, although equals would compare
        // two null events as equal.
        return this.event.hashCode();
    }

    @Override
    public String toString() {
        return "SetupViewPagerForEvent(event=" + this.event + ')';
    }

    public SetupViewPagerForEventAction(HydratedEvent hydratedEvent) {
        // The event is stored as given, and the action is immutable afterwards.
        this.event = hydratedEvent;
    }
}
