/*
 * Request body whose only field is a required, non-null app ID string.
 */
package com.fenrolin.mobile.data.api.dto

data class LogoutRequest(
    val appId: String
)
