/*
 * A UI action that names the id of an event that changed. Two actions are equal when their event
 * ids match.
 */
package schedule;

import app.editevent.messages.UiAction;

public final class EventChangedAction implements UiAction {

    public final int eventId;

    public EventChangedAction(int eventId) {
        this.eventId = eventId;
    }

    /**
     * The text form uses the label EventChanged rather than the class name.
     */
    public String toString() {
        return "EventChanged(eventId=" + this.eventId + ')';
    }

    public int hashCode() {
        return Integer.hashCode(this.eventId);
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof EventChangedAction)) {
            return false;
        } else {
            EventChangedAction other = (EventChangedAction) o;
            return this.eventId == other.eventId;
        }
    }

}
