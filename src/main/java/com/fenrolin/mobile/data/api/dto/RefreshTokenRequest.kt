/*
 * Request body pairing a refresh token with a client id and client secret.
 */
package com.fenrolin.mobile.data.api.dto

data class RefreshTokenRequest(
    val refreshToken: String,
    val clientId: String,
    val clientSecret: String
)
