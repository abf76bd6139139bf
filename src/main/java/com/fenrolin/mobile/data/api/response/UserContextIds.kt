/*
 * Pairs one user ID with the IDs of the sites linked to it.
 */
package com.fenrolin.mobile.data.api.response

data class UserContextIds(
    val userId: Int,
    val siteIds: List<Int>
)
