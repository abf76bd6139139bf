/*
 * Two-argument callback taking two booleans that triggers a save of the RSVPs through the view
 * model's bindings and returns Unit.
 */
package app.rsvp.note;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class RsvpNoteSaveToggleHandler extends Lambda implements Function2 {
    public final RsvpNoteDialogFragment controller;

    public RsvpNoteSaveToggleHandler(RsvpNoteDialogFragment controller) {
        super(2);
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // The casts unbox the arguments, so a null or non-Boolean argument throws.
        boolean saveEnabled = (boolean) first;
        boolean rsvpsChanged = (boolean) second;
        controller.getViewModel().bindings.saveRsvps();
        return Unit.INSTANCE;
    }
}
