/*
 * Callback for a single RSVP edit: it copies the current list from the view model's UI state,
 * swaps in the edited entry by user id through RsvpReplaceOperator and publishes a new state with
 * saving enabled.
 */
package app.rsvp.note;

import com.fenrolin.mobile.client.rsvpdialogs.RsvpNoteDialogViewModel;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.functions.Function1;

import kotlin.collections.CollectionsKt;

import app.rsvp2.RsvpItem;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class RsvpNoteRsvpChangedHandler extends Lambda implements Function1 {
    public final RsvpNoteDialogFragment controller;

    public RsvpNoteRsvpChangedHandler(RsvpNoteDialogFragment controller) {
        super(1);
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object changed) {
        RsvpItem.EditableRsvp changedRsvp = (RsvpItem.EditableRsvp) changed;
        // A null edit fails here with an exception before the state is touched.
        Intrinsics.checkNotNullParameter(changedRsvp, "changedRsvp");
        RsvpNoteSaver bindings = controller.getViewModel().bindings;
        RsvpNoteDialogViewModel viewModel = bindings.viewModel;
        // Swap the changed RSVP into the list and allow saving
        java.util.List list = CollectionsKt.toMutableList((Collection) ((RsvpNoteState) viewModel.uiState.getValue()).rsvps);
        // The copy leaves the previous state's list unchanged; replaceAll rewrites only the copy.
        list.replaceAll(new RsvpReplaceOperator(changedRsvp));
        // Saving is switched on for every edit, even one that leaves the values as they were.
        RsvpNoteState state = new RsvpNoteState(list, true);
        viewModel.uiState.setValue(state);
        return Unit.INSTANCE;
    }
}
