/*
 * Immutable UI state for the RSVP note dialog: the list of editable RSVPs and whether saving is
 * enabled. equals and hashCode cover both fields, so two states with equal lists and the same flag
 * compare equal.
 */
package app.rsvp.note;

import java.util.List;

import kotlin.collections.EmptyList;

import app.rsvp2.RsvpItem;

import kotlin.jvm.internal.Intrinsics;

public final class RsvpNoteState {
    /**
     * Start value for collecting the state flow: an empty list with saving off.
     */
    public static final RsvpNoteState EMPTY = new RsvpNoteState(
            EmptyList.INSTANCE, false);

    public final List<RsvpItem.EditableRsvp> rsvps;

    public final boolean saveEnabled;

    @Override
    public final String toString() {
        return new StringBuilder("RsvpNoteState(rsvps=").append(rsvps).append(", saveEnabled=").append(saveEnabled).append(')').toString();
    }

    public RsvpNoteState(List<RsvpItem.EditableRsvp> rsvps, boolean saveEnabled) {
        this.rsvps = rsvps;
        this.saveEnabled = saveEnabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RsvpNoteState)) {
            return false;
        }
        RsvpNoteState otherState = (RsvpNoteState) other;
        if (!Intrinsics.areEqual(this.rsvps, otherState.rsvps)) {
            return false;
        }
        return saveEnabled == otherState.saveEnabled;
    }

    @Override
    public final int hashCode() {
        int result = rsvps.hashCode() * 31;
        // A list hash of 5 with saving on gives 5 * 31 + 1 = 156.
        return result + (saveEnabled ? 1 : 0);
    }
}
