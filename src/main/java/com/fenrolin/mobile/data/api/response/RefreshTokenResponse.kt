/*
 * Pairs a refresh token string with a separate key string.
 */
package com.fenrolin.mobile.data.api.response

data class RefreshTokenResponse(
        val refreshTokenKey: String,
        val refreshToken: String
)
