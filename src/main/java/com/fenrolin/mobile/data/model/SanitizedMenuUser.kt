/*
 * Holds a user's name, optional type, avatar URL and list of user keys.
 */
package com.fenrolin.mobile.data.model

data class SanitizedMenuUser(
    val fullName: String,
    val userType: UserType?,
    val avatarUrl: String,
    val keys: List<UserKey>
)
