/*
 * Applies program permissions to the event details view model, optionally on a supplied coroutine
 * context. The entry matching the event's program is found, the share link is fetched, the view
 * model's flags are set, and then actions for the view pager and the RSVP button are dispatched.
 */
package app.eventdetails

import com.fenrolin.mobile.client.eventdetails.EventDetailsViewModel
import com.fenrolin.mobile.data.model.EventKey
import com.fenrolin.mobile.data.model.HydratedEvent
import com.fenrolin.mobile.data.model.ProgramAndTeamsPermissions
import store.Resource
import kotlinx.coroutines.withContext
import logging.Logger
import kotlin.coroutines.CoroutineContext

// Updates the view model's UI state once the program permissions are available
class PermissionUpdater(
    private val context: CoroutineContext?,
    private val viewModel: EventDetailsViewModel,
    private val eventKey: EventKey,
    private val event: HydratedEvent,
) {

    suspend fun update(resource: Resource<List<ProgramAndTeamsPermissions>>) {
        if (context == null) {
            updatePermissions(resource)
        } else {
            withContext(context) { updatePermissions(resource) }
        }
    }

    private suspend fun updatePermissions(resource: Resource<List<ProgramAndTeamsPermissions>>) {
        // Non-success resources, and lists with no entry whose programKey equals the event's,
        // return early and change no flag.
        if (resource !is Resource.Success) return
        val programAndTeams = resource.data
            .firstOrNull { it.programPermissions.programKey == event.baseEvent.programKey }
            ?: return
        // Destructuring keeps only the first component of the matched entry.
        val (programPermissions) = programAndTeams

        val shareLink = viewModel.eventRepo.getEventShareLink(eventKey)
        // A null or empty link counts as no link; for example, an empty link with a null team sets
        // isLoading to false.
        val hasShareLink = shareLink != null && shareLink.isNotEmpty()

        viewModel.isLoading.setValue(hasShareLink || event.team != null)
        viewModel.canChat.setValue(false)
        viewModel.canDirections.setValue(false)
        viewModel.canEditScore.setValue(event.location != null)
        viewModel.isEditScore.setValue(programPermissions.canViewRsvp)

        Logger.debug("DETAIL-VM : event " + event.gameState)

        viewModel.dispatchUIAction(SetupViewPagerForEventAction(event))
        viewModel.dispatchUIAction(UpdateRsvpButtonAction(event))

        val canEdit = EventDetailsViewModel.canEditEvent(viewModel, event, programPermissions)
        viewModel.isRsvpEnabled.setValue(canEdit)
    }
}
