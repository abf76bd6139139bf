/*
 * Holds RSVP totals per answer; the aliased SerializedName maps each JSON key to a differently
 * named field.
 */
package com.fenrolin.mobile.data.api.response

import com.google.gson.annotations.SerializedName as b_2

data class RsvpCounts(
    @b_2("going")
    val attending: Int,
    @b_2("not_going")
    val notAttending: Int,
    @b_2("maybe")
    val maybeAttending: Int,
    @b_2("no_response")
    val noResponse: Int
)
