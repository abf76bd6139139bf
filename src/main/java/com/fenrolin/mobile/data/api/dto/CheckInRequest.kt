/*
 * Pairs a user id with a check-in status string for one request.
 */
package com.fenrolin.mobile.data.api.dto

data class CheckInRequest(
    val userId: Int,
    val checkinStatus: String
)
