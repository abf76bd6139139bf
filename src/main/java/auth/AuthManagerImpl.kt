/*
 * Keeps an app session in the private SharedPreferences file "auth_prefs". login and
 * refreshSession post form fields through AuthService, and handleLoginResponse saves a successful
 * body, sets loggedIn to true and asks the permission repository to refresh. fetchToken goes
 * through MobileApiService instead and saves only the new refresh token. getCurrentUser calls the
 * logout endpoint, then always removes the three stored keys and sets loggedIn to false. Failures
 * become Error results, with a code taken from the HTTP response or from the exception message.
 */
package auth

import android.content.Context
import android.content.SharedPreferences
import app.api.MobileApiService
import com.fenrolin.mobile.data.api.dto.LogoutRequest
import com.fenrolin.mobile.data.api.dto.RefreshTokenRequest
import com.fenrolin.mobile.data.api.login.LoginRequest
import com.fenrolin.mobile.data.api.login.LoginSuccess
import app.repository.UserPermissionRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import java.util.UUID
import timber.log.Timber

class AuthManagerImpl(
    private val api: AuthService,
    @JvmField
    val context: Context,
    private val sessionApiProvider: dagger.Lazy<MobileApiService>,
    private val sessionManagerProvider: dagger.Lazy<UserPermissionRepository>,
    private val authClientId: String,
    private val authClientSecret: String
) : AuthManager {

    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    private val prefs: SharedPreferences by lazy {
        context.getSharedPreferences("auth_prefs", Context.MODE_PRIVATE)
    }
    /**
     * Starts true only if both the "auth_token" value and the refresh token are non-blank.
     * refreshToken is a getter with no backing field, so it can be read here although it is
     * declared later.
     */
    private val loggedIn = MutableStateFlow(getUserId().isNotBlank() && refreshToken.isNotBlank())

    /**
     * Returns the mutable flow itself, so a caller holding it can write to it.
     */
    override fun authStateFlow() = loggedIn

    // ── login ─────────────────────────────────────────────────────────────

    override suspend fun refreshSession(): LoginResult = withContext(ioDispatcher) {
        try {
            // Sends the stored refresh token; when none is stored, it is sent as an empty string.
            val response = api.requestToken(
                LoginRequest(
                    grantType = "refresh_token",
                    clientId = authClientId,
                    clientSecret = authClientSecret,
                    refreshToken = refreshToken,
                ).asFieldMap()
            )
            handleLoginResponse(response, LoginResult.Success.instance)
        } catch (e: Exception) {
            toLoginFailure(e)
        }
    }

    override suspend fun fetchToken(): TokenResult = withContext(ioDispatcher) {
        try {
            // dagger.Lazy creates the service on the first get() and returns that same instance on
            // later calls.
            val response = sessionApiProvider.get().postRefreshToken(
                RefreshTokenRequest(
                    refreshToken = refreshToken,
                    clientId = authClientId,
                    clientSecret = authClientSecret,
                )
            )
            val body = response.body()
            if (response.isSuccessful && body != null) {
                // Saves the rotated refresh token but leaves loggedIn and the other keys
                // unchanged.
                prefs.edit().putString("refresh_token", body.refreshToken).apply()
                TokenResult.Success(body.refreshTokenKey)
            } else {
                // The code and message come from the raw HTTP response, not from the error body.
                val raw = response.raw().code
                TokenResult.Error(raw, response.raw().message)
            }
        } catch (e: Exception) {
            Timber.e("getRefreshToken exception: ${e.message}")
            // Gets a code from the message text. For example, "HTTP 403 Forbidden" gives 403, and
            // a message with no 401 or 403 gives a null code.
            TokenResult.Error(
                e.message?.let {
                    when {
                        it.contains("401") -> 401
                        it.contains("403") -> 403
                        else -> null
                    }
                },
                e.message
            )
        }
    }

    override suspend fun login(username: String, password: String): LoginResult =
        withContext(ioDispatcher) {
            try {
                val response = api.requestToken(
                    LoginRequest(
                        grantType = "password",
                        clientId = authClientId,
                        clientSecret = authClientSecret,
                        username = username,
                        password = password,
                    ).asFieldMap()
                )
                handleLoginResponse(response, LoginResult.Success.instance)
            } catch (e: Exception) {
                toLoginFailure(e)
            }
        }

    override fun isLoggedIn(): Boolean = loggedIn.value

    /**
     * Returns the value saved under "auth_token", which handleLoginResponse sets to the response's
     * access token.
     */
    override fun getUserId(): String = prefs.getString("auth_token", "").orEmpty()

    // ── logout ────────────────────────────────────────────────────────────

    override suspend fun getCurrentUser() {
        withContext(ioDispatcher) {
            try {
                // Sends the value stored under "fcm_app_id" as the logout argument.
                sessionApiProvider.get().logout(LogoutRequest(getAccessToken()))
            } catch (e: Exception) {
                Timber.e(e, "Error logging out the user. Clearing user session")
            } finally {
                prefs.edit()
                    .remove("fcm_app_id")
                    .remove("auth_token")
                    .remove("refresh_token")
                    .apply()
                loggedIn.value = false
            }
        }
    }

    // ── internal helpers ──────────────────────────────────────────────────

    override fun getAccessToken(): String = prefs.getString("fcm_app_id", "").orEmpty()

    private suspend fun handleLoginResponse(
        response: retrofit2.Response<LoginSuccess>,
        successResult: LoginResult,
    ): LoginResult {
        val body = response.body()
        return if (response.isSuccessful && body != null) {
            // apply() writes to disk asynchronously, but later reads in this process see the new
            // values at once.
            prefs.edit()
                .putString("fcm_app_id", UUID.randomUUID().toString())
                .putString("auth_token", body.accessToken)
                .putString("refresh_token", body.refreshToken)
                .apply()
            loggedIn.value = true
            // Runs after the token save and the state change. If it throws, the caller's catch
            // returns an Error even though the session is already stored.
            sessionManagerProvider.get().refreshUserPermissions2()
            successResult
        } else {
            // The error body is read as a string, which consumes it.
            LoginResult.Error(response.raw().code, response.errorBody()?.string())
        }
    }

    /**
     * 401 is checked first, so a message that contains both "401" and "403" gives 401.
     */
    private fun toLoginFailure(e: Exception): LoginResult.Error {
        Timber.e("Login exception: ${e.message}")
        return LoginResult.Error(
            e.message?.let {
                when {
                    it.contains("401") -> 401
                    it.contains("403") -> 403
                    else -> null
                }
            },
            e.message
        )
    }

    /**
     * Read again from prefs on every access, so it always matches the last write.
     */
    private val refreshToken: String get() = prefs.getString("refresh_token", "").orEmpty()
}
