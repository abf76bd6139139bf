/*
 * Compose content that draws the RSVP action card from the current DetailButtonState, wiring each
 * card callback to a small action object bound to the fragment. Nothing is drawn while the state
 * value is null.
 */
package com.fenrolin.mobile.client.eventdetails;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.event.ui.RsvpCardKt;
import app.event.ui.ScoreAction;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class EditModeContentLambda extends Lambda implements Function2 {

    public final EventDetailsFragment fragment;
    public final State<EventDetailsViewModel.DetailButtonState> state;

    public EditModeContentLambda(State mutableState, EventDetailsFragment eventDetailsFragment) {
        super(2);
        this.state = mutableState;
        this.fragment = eventDetailsFragment;
    }

    @Override // app.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the flag test passes and the composer says it may skip, the whole group is skipped
        // and the card is not redrawn.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            EventDetailsViewModel.DetailButtonState detailButtonState = state.getValue();
            if (detailButtonState != null) {
                Modifier.Companion companion = Modifier.Companion;
                Modifier modifier = app.ui.CardModifiers.paddingDp(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f), 16, 0.0f, 0.0f, 32);
                boolean z = detailButtonState.getEditScoreEnabled();
                boolean z2 = detailButtonState.getDirectionsEnabled();
                boolean z3 = detailButtonState.getChatEnabled();
                boolean z4 = detailButtonState.getRsvpEnabled();
                EventDetailsFragment eventDetailsFragment = fragment;
                // RSVP stays off while the fragment's pendingReload is set, and
                // EventDetailsContentLambda sets that flag when the event is canceled. For
                // example, rsvpEnabled true with pendingReload true passes false. The score action
                // is Edit when isEditScore() is true and Add otherwise.
                RsvpCardKt.RsvpCard(z, z2, z3, z4 && !eventDetailsFragment.pendingReload, new ShowEventDetailsAction(eventDetailsFragment), new OpenEventKeyAction(eventDetailsFragment), new LoadEventsLambda(eventDetailsFragment), new RefreshViewModelLambda(eventDetailsFragment), modifier, detailButtonState.isEditScore() ? ScoreAction.Edit : ScoreAction.Add, composer, 100663296, 0);
            }
        }
        return Unit.INSTANCE;
    }
}
