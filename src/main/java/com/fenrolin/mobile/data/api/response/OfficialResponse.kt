/*
 * Holds an official's id, names, avatar string and user type, all required.
 */
package com.fenrolin.mobile.data.api.response

data class OfficialResponse(
    val id: Int,
    val fullName: String,
    val firstName: String,
    val lastName: String,
    val avatar: String,
    val userType: String
)
