/*
 * Applies a successful permissions result to the event details view model. It first finds the
 * entry whose program key matches the event's program. It then updates the view model's flags and
 * dispatches info and RSVP actions for the event. Last, it sets RSVP enablement from canEditEvent
 * using that program's permissions.
 */
package app.eventdetails

import com.fenrolin.mobile.client.eventdetails.EventDetailsViewModel
import com.fenrolin.mobile.data.model.EventKey
import com.fenrolin.mobile.data.model.HydratedEvent
import com.fenrolin.mobile.data.model.ProgramAndTeamsPermissions
import resource.Resource

class PermissionRsvpCollector(
    val state: Resource<List<ProgramAndTeamsPermissions>>,
    val viewModel: EventDetailsViewModel,
    val eventKey: EventKey,
    val event: HydratedEvent
) {
    suspend operator fun invoke () {
        // Any non-success state leaves the view model untouched. So does a success with no entry
        // for the event's program.
        if (state !is Resource.Success) return
        val permissions = state.data.find { it.programPermissions.programKey == event.baseEvent.programKey } ?: return
        val programPermissions = permissions.component1()
        val shareLink = viewModel.eventRepo.getEventShareLink(eventKey)
        val isLoading = !shareLink.isNullOrEmpty() || event.team != null
        viewModel.isLoading.k(isLoading)
        viewModel.canChat.k(false)
        viewModel.canDirections.k(false)
        viewModel.canEditScore.k(event.location != null)
        viewModel.isEditScore.k(programPermissions.canViewRsvp)
        sm.a_2.a.b("DETAIL-VM : event ${event.gameState}")
        viewModel.dispatchUIAction(EventInfoAction(event))
        viewModel.dispatchUIAction(EventRsvpAction(event))
        viewModel.isRsvpEnabled.k(viewModel.canEditEvent(event, programPermissions))
    }

}
