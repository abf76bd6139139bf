/*
 * Wraps the members of a family as a list of user responses.
 */
package com.fenrolin.mobile.data.api.response

data class FamilyResponse(
    val members: List<UserResponse>
)
