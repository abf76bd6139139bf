/*
 * Carries a user's schedule paging state; page values are nullable strings.
 */
package com.fenrolin.mobile.data.entity

data class SchedulePagination(
    val userId: Int,
    val pageNumber: String?,
    val totalPages: String?
)
