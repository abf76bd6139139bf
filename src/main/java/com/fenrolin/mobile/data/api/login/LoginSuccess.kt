/*
 * Holds an access token and a refresh token, both non-null strings.
 */
package com.fenrolin.mobile.data.api.login

import androidx.annotation.Keep

@Keep
data class LoginSuccess(
    val accessToken: String,
    val refreshToken: String,
)
