/*
 * View model for event check-in that holds the attendance list as LiveData, the program key and
 * optional permissions, and hands itself to two handlers and a fetch job. fetchAttendance runs the
 * job in a coroutine, and resolveCheckInMode turns the permissions into a check-in mode.
 */
package com.fenrolin.mobile.client.eventdetails

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.eventdetails.CheckInAttendanceHandler
import app.eventdetails.CheckInFetchDataJob
import app.eventdetails.CheckInHandler
import app.editevent.messages.UiActionChannel
import app.repository.EventRepository
import app.repository.UserPermissionRepository
import com.fenrolin.mobile.common.BaseViewModel
import com.fenrolin.mobile.data.api.response.RsvpResponse
import com.fenrolin.mobile.data.model.Attendance
import com.fenrolin.mobile.data.model.CheckInMode
import com.fenrolin.mobile.data.model.HydratedEvent
import com.fenrolin.mobile.data.model.ProgramAndTeamsPermissions
import com.fenrolin.mobile.data.model.ProgramKey
import kotlinx.coroutines.launch

class CheckInViewModel(
    actionCentral: UiActionChannel,
    val eventRepository: EventRepository,
    val userRepository: UserPermissionRepository
) : BaseViewModel(actionCentral::dispatch) {

    val attendanceList = MutableLiveData<List<Attendance>>()

    /**
     * Must be assigned before it is first read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var programKey: ProgramKey
    /**
     * While null, resolveCheckInMode always returns HIDDEN.
     */
    var permissions: ProgramAndTeamsPermissions? = null

    val eventObserver = CheckInHandler(this)
    val rsvpObserver = CheckInAttendanceHandler(this)

    fun fetchAttendance(event: HydratedEvent) {
        // Launched in viewModelScope, so the fetch is cancelled when the view model is cleared.
        viewModelScope.launch { CheckInFetchDataJob(this@CheckInViewModel, event).fetchData() }
    }

    fun resolveCheckInMode(event: HydratedEvent): CheckInMode {
        val currentTeamKey = event.team?.teamKey
        val canViewCheckIn = permissions?.programPermissions?.canViewCheckIn ?: false
        // Edit rights come only from the team entry whose teamId matches the event's team; with no
        // team or no match this is false. A match with canEditCheckIn true gives EDIT even when
        // program view rights are false.
        val canEditCheckIn = currentTeamKey?.let { teamKey ->
            val teamPermission = permissions?.teamsPermissions?.firstOrNull { it.teamId == teamKey.teamId }
            teamPermission?.canEditCheckIn
        } ?: false

        return when {
            canEditCheckIn -> CheckInMode.EDIT
            canViewCheckIn -> CheckInMode.VIEW
            else -> CheckInMode.HIDDEN
        }
    }

    data class AttendanceState(
        val attendanceList: List<Attendance>
    ) {
        /**
         * Entries whose rsvpResponse is null or has another key fall in no count, so the four
         * counts can sum to less than the list size.
         */
        val goingCount = attendanceList.count { it.rsvpResponse?.response == RsvpResponse.GOING.key }
        val notAttendingCount = attendanceList.count { it.rsvpResponse?.response == RsvpResponse.NOT_ATTENDING.key }
        val maybeCount = attendanceList.count { it.rsvpResponse?.response == RsvpResponse.MAYBE_ATTENDING.key }
        val noResponseCount = attendanceList.count { it.rsvpResponse?.response == RsvpResponse.NO_RESPONSE.key }
    }
}
