/*
 * Carries the list of user IDs for whom a thread is hidden.
 */
package com.fenrolin.mobile.data.api.dto

data class DeleteThreadBody(
    val hideThreadForUserIds: List<Int>
) {
    /**
     * Wraps a single user ID in a one-element list.
     */
    constructor(hideThreadForUserId: Int) : this(
        hideThreadForUserIds = listOf(hideThreadForUserId)
    )
}
