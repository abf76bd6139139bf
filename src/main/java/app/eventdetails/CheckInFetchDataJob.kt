/*
 * Watches the attendance flow for an event and its optional team, turning its loading state into
 * UI loading actions and storing each successful list in viewModel.attendanceList. Loading
 * emissions only drive the loading action and are filtered out before the data step. Each
 * successful list is copied with the event's check-in mode and RSVP permission before it is
 * stored.
 */
package app.eventdetails

import store.Resource
import com.fenrolin.mobile.client.eventdetails.CheckInViewModel
import com.fenrolin.mobile.data.model.Attendance
import com.fenrolin.mobile.data.model.HydratedEvent
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onEach
import java.util.concurrent.atomic.AtomicBoolean
import app.eventdetails.EventDetailsIsLoadingAction as LoadingAction

internal class CheckInFetchDataJob(private val viewModel: CheckInViewModel, val event: HydratedEvent) {
    suspend fun fetchData() {
        val eventKey = event.baseEvent.eventKey
        val teamKey = event.team?.teamKey
        try {
            val attendanceListFlow = with(viewModel) {
                eventRepository.getAttendance(eventKey, teamKey).handleErrors() }
            // Starts false, so a first non-loading emission dispatches nothing; for Loading,
            // Loading, Success the UI gets true once, then false once.
            var changed = AtomicBoolean(false)
            viewModel.viewModelLaunch(
                attendanceListFlow
                    .onEach {
                        // Dispatches only when the loading state flips
                        val loading = it is Resource.Loading
                        if (changed.compareAndSet(!loading, loading)) {
                            viewModel.dispatchUIAction(LoadingAction(loading))
                        }
                    }
                    .filter { it !is Resource.Loading }
                    .onEach {
                        if (it is Resource.Success<*>) {
                            // Missing permissions give false for canViewRsvpResponse; results that
                            // are neither Loading nor Success leave the stored list unchanged.
                            val attendanceList: List<Attendance> = (it.data as List<Attendance>).map { attendance ->
                                attendance.copy(checkInMode = viewModel.resolveCheckInMode(event), canViewRsvpResponse = viewModel.permissions?.programPermissions?.canViewRsvpResponses ?: false)
                            }
                            viewModel.attendanceList.value = attendanceList
                        }
                    }
            )
        } catch (e: Exception) {
            viewModel.handleApiException(e)
        }
    }
}
