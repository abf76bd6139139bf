/*
 * Holds the credentials for a grant-type token request and turns them into a read-only map keyed
 * by snake_case form field names.
 */
package com.fenrolin.mobile.data.api.login

import androidx.annotation.Keep
import okhttp3.internal.toImmutableMap

@Keep
data class LoginRequest(
    val grantType: String,
    val clientId: String,
    val clientSecret: String,
    val username: String? = null,
    val password: String? = null,
    val refreshToken: String? = null,
) {
    /**
     * The three required fields are always present; each optional field is added only when it is
     * non-null, so a password grant omits refresh_token.
     */
    fun asFieldMap(): Map<String, String> = mutableMapOf(
        ("grant_type" to grantType),
        ("client_id" to clientId),
        ("client_secret" to clientSecret),
    ).apply {
        username?.let { this["username"] = it }
        password?.let { this["password"] = it }
        refreshToken?.let { this["refresh_token"] = it }
    }.toImmutableMap()
}
