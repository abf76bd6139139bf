/*
 * Wraps the list of ProgramPermissionsResponse entries for a user.
 */
package com.fenrolin.mobile.data.api.response

data class UserPermissionsResponse(
    val permissions: List<ProgramPermissionsResponse>
)
