/*
 * Wraps the list of events returned in a schedule response.
 */
package com.fenrolin.mobile.data.api.response

data class ScheduleResponse(
    val schedule: List<EventResponse>
)
