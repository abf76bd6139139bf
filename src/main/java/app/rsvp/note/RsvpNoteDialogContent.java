/*
 * Compose content for the RSVP note dialog: it collects the view model's UI state flow and renders
 * the RSVP list, wiring edit, save and send callbacks back to the fragment. Each new state
 * emission recomposes this lambda, so the list and the saveEnabled flag always come from the
 * latest state.
 */
package app.rsvp.note;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.draw.ClipKt;

import app.rsvp2.RsvpItem;

import app.rsvp2.RsvpScreensKt;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import app.ui.CardModifiers;

import kotlin.jvm.internal.Lambda;

public final class RsvpNoteDialogContent extends Lambda implements Function2 {
    public final RsvpNoteDialogFragment controller;

    public RsvpNoteDialogContent(RsvpNoteDialogFragment controller) {
        super(2);
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        Number changed = (Number) second;
        // Skip recomposition when nothing relevant changed
        if ((changed.intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Starts from RsvpNoteState.EMPTY until the flow emits, so the first frame shows an
            // empty list with saving off.
            State state = SnapshotStateKt.collectAsState(
                    controller.getViewModel().uiStateFlow,
                    RsvpNoteState.EMPTY,
                    null,
                    composer,
                    8, 2);
            // Fills the available size, applies padding values 0, 8, 0, 0 and clips with a
            // zero-radius rounded shape.
            Modifier modifier = ClipKt.clip(
                    CardModifiers.paddingDp(
                            SizeKt.fillMaxSize(Modifier.Companion, 1f),
                            0f, 8f, 0f, 0f),
                    RoundedCornerShapeKt.RoundedCornerShape(0)
            );
            // Both fields come from the same state value read in this composition.
            List<RsvpItem.EditableRsvp> rsvps = ((RsvpNoteState) state.getValue()).rsvps;
            boolean saveEnabled = ((RsvpNoteState) state.getValue()).saveEnabled;

            // Fresh callback objects are made on each recomposition; each holds only the fragment
            // and reads the view model when it runs.
            RsvpScreensKt.UserRsvpList(rsvps,
                    new RsvpNoteRsvpChangedHandler(controller),
                    new RsvpNoteSaveAction(controller),
                    new RsvpNoteSendAction(controller),
                    saveEnabled,
                    modifier,
                    0L,
                    null,
                    composer,
                    8,
                    192);
        }

        return Unit.INSTANCE;
    }
}
