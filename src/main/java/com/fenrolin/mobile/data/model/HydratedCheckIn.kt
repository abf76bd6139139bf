/*
 * Wraps a check-in with its optional user and event. checkedIn and resetCheckIn return copies with
 * the flag flipped and leave the original untouched, while dto and sortOrder derive a request and
 * a sort key from the current check-in.
 */
package com.fenrolin.mobile.data.model

import com.fenrolin.mobile.data.api.dto.CheckInRequest
import com.fenrolin.mobile.data.entity.CheckIn
import com.fenrolin.mobile.data.entity.Event
import com.fenrolin.mobile.data.entity.User

data class HydratedCheckIn (
        val baseCheckIn: CheckIn,
        val user: User?,
        val event: Event?
) {
    fun checkedIn() = copy(baseCheckIn = baseCheckIn.copy(isCheckedIn = true))

    fun resetCheckIn() = copy(baseCheckIn = baseCheckIn.copy(isCheckedIn = false))

    /**
     * Sends the user id taken from userKey with a status string chosen by isCheckedIn.
     */
    val dto get() = CheckInRequest(baseCheckIn.userKey.userId, if (baseCheckIn.isCheckedIn) "checkedin" else "notcheckedin")

    // "1" for players, "0" otherwise, followed by the full name
    val sortOrder: String get() = (if(baseCheckIn.isPlayer) "1" else "0") + (user?.fullName ?: "")
}
