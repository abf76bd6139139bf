/*
 * A user's RSVP answer and optional note for one event.
 */
package com.fenrolin.mobile.data.entity

import android.os.Parcelable
import com.fenrolin.mobile.data.api.response.RsvpResponse
import com.fenrolin.mobile.data.model.EventKey
import com.fenrolin.mobile.data.model.UserKey
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so instances can be passed in a Bundle.
 */
@Parcelize
data class EventRsvp(
	val eventKey: EventKey,
	val userKey: UserKey,
	val rsvpResponse: RsvpResponse,
	val note: String? = null,
) : Parcelable
