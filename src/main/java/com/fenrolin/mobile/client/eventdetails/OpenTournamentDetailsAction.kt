/*
 * Builds tournament detail input from the event given at construction, not from the view model's
 * current event, and dispatches it to open the tournament details.
 */
package com.fenrolin.mobile.client.eventdetails

import app.home.TournamentDetailsParams
import com.fenrolin.mobile.client.tournaments.model.TournamentDetailsInput
import com.fenrolin.mobile.data.model.HydratedEvent

class OpenTournamentDetailsAction(
    private val fragment: EventDetailsFragment,
    private val event: HydratedEvent,
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.run {
            val organizationId = event.baseEvent.organizationId

            // run { return } exits invoke itself, so a missing master program id or program id
            // means nothing is dispatched.
            val masterProgramId = event.baseEvent.masterProgramId ?: run { return }
            val siteId = event.baseEvent.siteId
            val programId = event.program?.programKey?.programId ?: run { return }
            // Absent text fields become empty strings, while the program dates are passed through
            // as they are.
            val masterProgramType = event.baseEvent.masterProgramType ?: ""
            val programName = event.program?.programName ?: ""
            val masterProgramName = event.baseEvent.masterProgramName ?: ""
            val programStartDate = event.baseEvent.programStartDate
            val programEndDate = event.baseEvent.programEndDate
            val programDescription = event.baseEvent.programDescription ?: ""

            // The arguments are positional, so their order must match the TournamentDetailsInput
            // constructor.
            val input = TournamentDetailsInput(
                organizationId,
                siteId,
                programId,
                masterProgramType,
                programName,
                masterProgramId,
                masterProgramType,
                masterProgramName,
                programStartDate,
                programEndDate,
                programDescription,
            )

            dispatchUIAction(TournamentDetailsParams(input))
        }
    }
}
