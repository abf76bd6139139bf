/*
 * Carries a check-in result for one user id; the user object and both timestamps may be null.
 */
package com.fenrolin.mobile.data.api.response

import java.time.LocalDateTime

data class CheckInResponse(
    val response: String,
    val userId: Int,
    val user: UserResponse?,
    val role: String,
    val createdOnDateTime: LocalDateTime? = null,
    val lastUpdatedDateTime: LocalDateTime? = null
)
