/*
 * members defaults to null, so callers must handle a missing list.
 */
package com.fenrolin.mobile.data.model

data class UserFamilyResponse(
    val members: List<UserFamily>? = null
)
