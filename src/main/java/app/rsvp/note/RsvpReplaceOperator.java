/*
 * Used with List.replaceAll to put an updated RSVP in place of every element with the same userId,
 * leaving the rest as they are. If several entries share that id all are replaced; if none match,
 * the list keeps its contents.
 */
package app.rsvp.note;

import java.util.function.UnaryOperator;

import app.rsvp2.RsvpItem;

import kotlin.jvm.internal.Intrinsics;

public final class RsvpReplaceOperator implements UnaryOperator {
    public final RsvpItem.EditableRsvp updatedRsvp;

    public RsvpReplaceOperator(RsvpItem.EditableRsvp updatedRsvp) {
        this.updatedRsvp = updatedRsvp;
    }

    @Override
    public final Object apply(Object element) {
        RsvpItem.EditableRsvp it = (RsvpItem.EditableRsvp)element;
        RsvpItem.EditableRsvp updatedRsvp = this.updatedRsvp;
        // Both checks throw before comparing if either RSVP is null.
        Intrinsics.checkNotNullParameter(updatedRsvp, "$updatedRsvp");
        Intrinsics.checkNotNullParameter(it, "it");
        if(it.userId == updatedRsvp.userId) {
            return updatedRsvp;
        }
        return it;
    }

}
