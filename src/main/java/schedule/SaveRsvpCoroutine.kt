/*
 * Saves an RSVP through the event repository and records an analytics action. Any exception goes
 * to the view model's error handler.
 */
package schedule

import app.di.EmptyEventSingletonG
import com.fenrolin.mobile.client.AnalyticsTracker
import com.fenrolin.mobile.client.schedule.ScheduleViewModel
import com.fenrolin.mobile.data.model.HydratedRsvp

suspend fun saveRsvp(viewModel: ScheduleViewModel, rsvp: HydratedRsvp) {
    try {
        // A null event throws here and reaches that same handler.
        viewModel.eventRepo.updateRsvp(rsvp, rsvp.event!!)
        AnalyticsTracker.trackAction(EmptyEventSingletonG.INSTANCE)
    } catch (ex: Exception) {
        viewModel.handleApiException(ex)
    }
}
