/*
 * Lets OkHttp recover from an authentication challenge by refreshing the session and retrying the
 * failed request with a new Bearer header. Returning a request makes OkHttp retry; returning null
 * gives up. The getUserId value is compared before and after refreshSession, and a retry happens
 * only if that value changed.
 */
package app.api

import auth.AuthManager
import auth.LoginResult
import kotlinx.coroutines.runBlocking
import logging.Logger
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class TokenAuthenticator(private val tokenRepository: AuthManager) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        val authToken = tokenRepository.getUserId()
        if (authToken.isNotEmpty()) {
            synchronized(this) {
                // synchronized makes concurrent failures refresh one at a time. runBlocking waits
                // for the suspend refresh because OkHttp calls this method synchronously.
                when (val refreshToken = runBlocking { tokenRepository.refreshSession() }) {
                    is LoginResult.Idle -> {
                        // Idle leaves the when without returning, so execution reaches the
                        // empty-token warning below and returns null.
                        Logger.logException(IllegalStateException("Unexpected ${LoginResult::class.java}"))
                    }
                    is LoginResult.Success -> {

                        val newAuthToken = tokenRepository.getUserId()
                        if (authToken == newAuthToken) {
                            Logger.warn("Error refreshing auth token. Successful response but the resulting token was the same")
                            return null
                        }

                        return response.request.newBuilder()
                            .header("Authorization", "Bearer " + tokenRepository.getUserId())
                            .build()
                    }
                    is LoginResult.Error -> {
                        Logger.error("Error getting refreshing authentication token.")
                        return null // The previous request couldn't be authorized
                    }
                }
            }
        }
        Logger.warn("Auth token is empty")
        return null
    }
}
