/*
 * Prepares a check-in view model for an event: program key, then permissions, then attendance.
 */
package app.eventdetails

import com.fenrolin.mobile.client.eventdetails.CheckInViewModel
import com.fenrolin.mobile.data.model.HydratedEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CheckInInitJob(
    private val viewModel: CheckInViewModel,
    val event: HydratedEvent
) {
    /**
     * Permissions are assigned before fetchAttendance is called, so code run by that call sees
     * them.
     */
    suspend fun init() {
        viewModel.programKey = event.baseEvent.programKey
        withContext(Dispatchers.IO) {
            viewModel.permissions = viewModel.userRepository.getProgramPermissions(event.baseEvent.programKey)
            viewModel.fetchAttendance(event)
        }
    }
}
