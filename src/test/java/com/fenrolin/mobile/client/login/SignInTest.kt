/*
 * Signs in through LoginViewModel.submitLogin, using a real AuthManagerImpl whose AuthService is
 * Retrofit over HTTP to a StubServer on the loopback address. It then checks both the UiActions
 * the view model sends and the auth manager's signed-in state. Each test goes through signIn,
 * which waits for the suspend call and drains the main looper before the assertions run.
 */
package com.fenrolin.mobile.client.login

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.editevent.messages.ErrorTitleMessageResId
import app.editevent.messages.UiAction
import app.editevent.messages.UiActionChannel
import app.editevent.messages.BackAction
import app.repository.UserPermissionRepository
import app.repository.recordingDao
import app.uiactions.state.submitLogin
import auth.AuthManagerImpl
import auth.AuthService
import com.fenrolin.mobile.client.R
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.server.StubServer

/** Sign in: LoginViewModel.submitLogin through AuthManagerImpl against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class SignInTest {

    /**
     * JUnit creates a new instance for each test method, so every test gets its own server, which
     * tearDown stops.
     */
    private val server: StubServer = StubServer.start(0, 0)
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Gson's LOWER_CASE_WITH_UNDERSCORES policy maps camelCase field names to snake_case JSON
     * keys, for example accessToken to access_token. The base URL ends in a slash so that Retrofit
     * resolves the service's relative paths under /auth/.
     */
    private val authService = Retrofit.Builder().baseUrl("http://127.0.0.1:${server.httpPort()}/auth/")
        .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()))
        .build().create(AuthService::class.java)
    /**
     * The API factory throws IllegalStateException if it is invoked, so either test fails if
     * sign-in reaches for the API service.
     */
    private val auth = AuthManagerImpl(authService, context, { error("no API call") }, { recordingDao<UserPermissionRepository>(mutableMapOf()) }, "id", "secret")
    private val channel = UiActionChannel()
    private val sent = mutableListOf<UiAction>()

    @After
    fun tearDown() = server.stop()

    private fun signIn(username: String, password: String) {
        val viewModel = LoginViewModel(auth, context, channel)
        // Collection starts Unconfined before submitLogin, so actions sent during the call land in
        // sent in the order they were sent.
        GlobalScope.launch(Dispatchers.Unconfined) { channel.latestAction.collect { sent.add(it) } }
        runBlocking { viewModel.submitLogin(username, password) }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun wrongPasswordShowsTheValidationErrorAndStaysSignedOut() {
        signIn("parent@example.com", "wrong")
        // The server answers 400 invalid_grant, which the code shows as its validation message.
        assertEquals(listOf(ErrorTitleMessageResId(R.string.error_content_login_validation_title, R.string.error_content_login_validation_failed)), sent)
        assertFalse(auth.isLoggedIn())
    }

    @Test
    fun rightPasswordSignsInAndLeavesTheScreen() {
        signIn("parent@example.com", "parent123")
        assertEquals(listOf<UiAction>(BackAction.INSTANCE), sent)
        assertTrue(auth.isLoggedIn())
        assertTrue(auth.getUserId().isNotBlank())
    }
}
