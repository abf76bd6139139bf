/*
 * Callback for the save button that asks the RsvpNoteSaver held in the view model's bindings to
 * save the RSVPs, returning Unit.
 */
package app.rsvp.note;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class RsvpNoteSaveAction extends Lambda implements Function0 {
    public final RsvpNoteDialogFragment controller;

    public RsvpNoteSaveAction(RsvpNoteDialogFragment controller) {
        super(0);
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        controller.getViewModel().bindings.saveRsvps();
        return Unit.INSTANCE;
    }
}
