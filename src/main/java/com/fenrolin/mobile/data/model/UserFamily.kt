/*
 * Holds one family member's id, names, avatar and user type string.
 */
package com.fenrolin.mobile.data.model

data class UserFamily(
    val id: Int,
    val fullName: String,
    val firstName: String,
    val lastName: String,
    val avatar: String,
    val userType: String
) {

}
