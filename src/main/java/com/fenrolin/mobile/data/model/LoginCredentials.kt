/*
 * Holds a username and a password, either of which may be null.
 */
package com.fenrolin.mobile.data.model

data class LoginCredentials(val username: String?, val password: String?) {
    val isValid: Boolean get() = true
}
