/*
 * Holds one user's RSVP answer as a string key, with an optional note.
 */
package com.fenrolin.mobile.data.api.dto

import com.fenrolin.mobile.data.api.response.RsvpResponse

data class Rsvp(
    val userId: Int,
    val response: String,
    val note: String?
) {
    /**
     * Stores the enum's key string, so the enum and raw-string forms build the same data.
     */
    constructor(userId: Int, response: RsvpResponse, note: String?) : this(
        userId = userId,
        response = response.key,
        note = note
    )
}
