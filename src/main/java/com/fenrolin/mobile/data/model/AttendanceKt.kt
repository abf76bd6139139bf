/*
 * Response strings for check-in state; Attendance.isCheckedIn compares against KEY_CHECKED_IN.
 */
@file:JvmName("AttendanceKt")

package com.fenrolin.mobile.data.model

const val KEY_CHECKED_IN = "checkedin"
const val KEY_NOT_CHECKED_IN = "notcheckedin"
