/*
 * Wraps a list of RSVPs with optional totals, which may be null.
 */
package com.fenrolin.mobile.data.api.response

import com.fenrolin.mobile.data.api.dto.Rsvp

data class EventRsvpResponse(
    val rsvps: List<Rsvp>,
    val totalCounts: RsvpCounts? = null
)
