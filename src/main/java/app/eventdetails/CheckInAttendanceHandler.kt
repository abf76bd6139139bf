/*
 * Handles a tap on an attendance entry by converting its roster record into a roster user for the
 * event's team, then dispatching a navigation action through the check-in view model. The action
 * carries that user and the view model's program key. Nothing is dispatched when the event has no
 * team key or the conversion throws.
 */
package app.eventdetails

import app.main.NavigateAction
import com.fenrolin.mobile.client.eventdetails.CheckInViewModel
import com.fenrolin.mobile.data.entity.RosterUser
import com.fenrolin.mobile.data.model.Attendance
import com.fenrolin.mobile.data.model.HydratedEvent

class CheckInAttendanceHandler(private val viewModel: CheckInViewModel) : AttendanceListener {

    override fun onAttendanceSelected(event: HydratedEvent, attendance: Attendance) {
        event.baseEvent.teamKey?.let { teamKey ->
            // A roster entry that cannot be converted is ignored
            val user: RosterUser? = try {
                attendance.rosterDto.convertToRoasterUser(teamKey.siteId, teamKey.teamId)
            } catch (e: Exception) {
                null
            }
            user?.let { user ->
                val args = AlbeTroNavArgs(user, viewModel.programKey)
                viewModel.dispatchUIAction(NavigateAction(args))
            }
        }
    }
}
