/*
 * Wraps the list of CheckInResponse attendance entries from one response.
 */
package com.fenrolin.mobile.data.api.response

data class AttendanceResponse(val attendance: List<CheckInResponse>)
