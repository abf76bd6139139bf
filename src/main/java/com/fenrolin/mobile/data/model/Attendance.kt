/*
 * Holds one roster entry's attendance with optional RSVP, user and timestamps. By default,
 * check-in is hidden and the RSVP response cannot be viewed.
 */
package com.fenrolin.mobile.data.model

import com.fenrolin.mobile.data.api.dto.Rsvp
import com.fenrolin.mobile.data.api.response.RosterItemResponse
import com.fenrolin.mobile.data.api.response.UserResponse
import java.time.LocalDateTime

data class Attendance(
    val rosterDto: RosterItemResponse,
    val rsvpResponse: Rsvp? = null,
    val user: UserResponse? = null,
    val response: String? = null,
    val userId: String? = null,
    val role: String? = null,
    val eventFeed: EventFeed? = null,
    val createdOnDateTime: LocalDateTime? = null,
    val lastUpdatedDateTime: LocalDateTime? = null,
    val checkInMode: CheckInMode = CheckInMode.HIDDEN,
    val canViewRsvpResponse: Boolean = false
) {
    /**
     * True only when response equals KEY_CHECKED_IN exactly, so a null or any other text gives
     * false.
     */
    fun isCheckedIn() = response == KEY_CHECKED_IN
}
