/*
 * Holds a user's check-in state and role for an event, plus a test for player roles.
 */
package com.fenrolin.mobile.data.entity

import com.fenrolin.mobile.data.model.EventKey
import com.fenrolin.mobile.data.model.UserKey
import java.time.LocalDateTime
import java.util.Locale

data class CheckIn(
	val eventKey: EventKey,
	val userKey: UserKey,
	val role: String,
	val isCheckedIn: Boolean,
	val updatedDateTime: LocalDateTime? = null,
) {
	fun isPlayer(): Boolean {
		val lowerRole = role.lowercase(Locale.ROOT)
		// The match ignores case, so "Captain" or "FREEAGENT" count as players; any other role
		// returns false.
		return lowerRole == "player" || lowerRole == "freeagent" || lowerRole == "captain"
	}
}
