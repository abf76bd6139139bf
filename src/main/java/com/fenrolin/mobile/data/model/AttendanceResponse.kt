/*
 * Wraps an attendance list, which defaults to null rather than to an empty list.
 */
package com.fenrolin.mobile.data.model

data class AttendanceResponse(
    val attendance: List<Attendance>? = null
)
