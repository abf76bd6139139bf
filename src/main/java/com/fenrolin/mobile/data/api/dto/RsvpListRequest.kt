/*
 * Request body wrapping a list of per-user Rsvp entries.
 */
package com.fenrolin.mobile.data.api.dto

data class RsvpListRequest(
    val userRSVPs: List<Rsvp>
)
