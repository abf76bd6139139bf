/*
 * Zero-argument callback that closes the RSVP note dialog by dismissing its fragment, returning
 * Unit as Kotlin function types require.
 */
package app.rsvp.note;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class RsvpNoteCancelAction extends Lambda implements Function0 {
    public final RsvpNoteDialogFragment controller;

    public RsvpNoteCancelAction(RsvpNoteDialogFragment controller) {
        super(0);
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        controller.dismiss();
        return Unit.INSTANCE;
    }
}
