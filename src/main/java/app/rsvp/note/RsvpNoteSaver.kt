/*
 * Turns the edited RSVPs held in the view model's uiState into updated copies of the event's
 * original RSVPs and sends them through the event repository. On success it records an analytics
 * action, dispatches a UI action and emits on noteChannel. Any exception goes to the view model's
 * API exception handler.
 */
package app.rsvp.note

import androidx.lifecycle.viewModelScope
import app.di.EmptyEventSingletonG
import app.feed.events.toRsvpResponse
import app.rsvp.NoOpRsvpListener
import com.fenrolin.mobile.client.AnalyticsTracker
import com.fenrolin.mobile.client.rsvpdialogs.RsvpNoteDialogViewModel
import kotlinx.coroutines.launch

class RsvpNoteSaver(@JvmField val viewModel: RsvpNoteDialogViewModel) {

    fun saveRsvps(){

        // Edits are matched to originals by user id. mapNotNull drops edits with no matching
        // original, and drops every edit when the event's RSVP list is null.
        val modifiedRsvps = viewModel.uiState.value.rsvps.mapNotNull { modifiedRsvp ->
            val originalRsvp = viewModel.hydratedEvent.rsvps?.find { it.baseRsvp.userKey.userId == modifiedRsvp.userId }

            originalRsvp?.copy(
                baseRsvp = originalRsvp.baseRsvp.copy(
                    rsvpResponse = toRsvpResponse(modifiedRsvp.rsvp),
                    note = modifiedRsvp.note
                )
            )
        }
        // When nothing matched, no request is sent and noteChannel does not emit.
        if (modifiedRsvps.isNotEmpty()) {
            // Launched in viewModelScope, so the update continues after the dialog's view is gone.
            viewModel.viewModelScope.launch {
                try {
                    viewModel.eventRepo.updateRsvps(modifiedRsvps, viewModel.hydratedEvent.baseEvent)
                    AnalyticsTracker.trackAction(EmptyEventSingletonG.INSTANCE)
                    viewModel.dispatchUIAction(NoOpRsvpListener.INSTANCE)
                    viewModel.noteChannel.tryEmit(Unit)
                } catch (e: Exception) {
                    viewModel.handleApiException(e)
                }
            }
        }
    }

}
