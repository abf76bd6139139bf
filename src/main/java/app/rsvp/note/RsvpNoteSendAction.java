/*
 * Callback for the send button that signals one of two view model flows with Unit, chosen by
 * whether the current UI state has saving enabled.
 */
package app.rsvp.note;

import com.fenrolin.mobile.client.rsvpdialogs.RsvpNoteDialogViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableSharedFlow;

import kotlin.jvm.internal.Lambda;

public final class RsvpNoteSendAction extends Lambda implements Function0 {
    public final RsvpNoteDialogFragment controller;

    public RsvpNoteSendAction(RsvpNoteDialogFragment controller) {
        super(0);
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        RsvpNoteDialogViewModel viewModel = controller.getViewModel().bindings.viewModel;
        // When saveEnabled is true the dismiss flow is signalled; otherwise the note flow is.
        MutableSharedFlow channel = ((RsvpNoteState) viewModel.uiState.getValue()).saveEnabled
                ? viewModel.dismissChannel
                : viewModel.noteChannel;
        Unit unit = Unit.INSTANCE;
        // tryEmit never suspends; if the flow cannot take the value it returns false and nothing
        // is sent.
        channel.tryEmit(unit);
        return unit;
    }

}
