/*
 * Wraps the API's context list of user-to-sites ID pairs.
 */
package com.fenrolin.mobile.data.api.response

data class UserContextResponse(
    val context: List<UserContextIds>
)
