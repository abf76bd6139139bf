/*
 * Groups a token, an app ID and a Google project ID as three required, non-null strings.
 */
package com.fenrolin.mobile.data.api.dto

data class FcmRegistration(
    val token: String,
    val appId: String,
    val googleProjectId: String
)
