/*
 * Wraps the roster list of one API response; each item converts to a RosterUser separately.
 */
package com.fenrolin.mobile.data.api.response

data class RosterResponse(
    val roster: List<RosterItemResponse>
)
