/*
 * Starts MainViewModel against a StubServer built with a given minimum version, a proxy
 * AuthManager that reports signed out, recording DAOs and an in-memory Room database, and records
 * the UiActions it sends. Construction alone starts the gate, so start only waits for the first
 * action. A minimum of 3.12.0 yields just the version-check navigation, while 3.11.7 lets the gate
 * go on to sign-in. Flipping the maintenance holder after that sends the maintenance navigation
 * and then BackAction.
 */
package com.fenrolin.mobile.client.main

import android.content.Context
import android.content.SharedPreferences
import android.os.Looper
import androidx.navigation.ActionOnlyNavDirections
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.di.BooleanStateHolder
import app.editevent.messages.BackAction
import app.editevent.messages.UiAction
import app.editevent.messages.UiActionChannel
import app.main.NavigateAction
import app.main.stubServerWithMinVersion
import app.main.versionCheckUseCase
import app.repository.recordingDao
import auth.AuthManager
import com.fenrolin.mobile.client.R
import com.fenrolin.mobile.data.storage.MainDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.StubServer

/** The gate MainViewModel keeps at start: version check, sign-in while signed out, maintenance. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class StartGateTest {

    /**
     * Set by start. tearDown stops it, so each test has to call start first or tearDown throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var server: StubServer
    private val maintenance = BooleanStateHolder()
    private val sent = mutableListOf<UiAction>()

    @After
    fun tearDown() = server.stop()

    private fun start(minVersion: String) {
        server = stubServerWithMinVersion(minVersion)
        val context = ApplicationProvider.getApplicationContext<Context>()
        val signedOut = MutableStateFlow(false)
        // Answers authStateFlow with signedOut and isLoggedIn with false, and any other method
        // gets null. The view model must therefore not call a method that returns a primitive,
        // because the proxy would turn that null into a NullPointerException.
        val auth = java.lang.reflect.Proxy.newProxyInstance(AuthManager::class.java.classLoader, arrayOf(AuthManager::class.java)) { _, m, _ ->
            when (m.name) {
                "authStateFlow" -> signedOut
                "isLoggedIn" -> false
                else -> null
            }
        } as AuthManager
        val channel = UiActionChannel()
        GlobalScope.launch(Dispatchers.Unconfined) { channel.latestAction.collect { sent.add(it) } }
        MainViewModel(auth, recordingDao(mutableMapOf()), recordingDao(mutableMapOf()), recordingDao(mutableMapOf()),
            recordingDao(mutableMapOf()), recordingDao(mutableMapOf()), recordingDao(mutableMapOf()),
            Room.inMemoryDatabaseBuilder(context, MainDatabase::class.java).build(), recordingDao<SharedPreferences>(mutableMapOf()),
            app.main.UserCheckStateHolder(), recordingDao(mutableMapOf()), recordingDao(mutableMapOf()), app.repository.RegistrationRepository(recordingDao(mutableMapOf())), channel, recordingDao(mutableMapOf()), versionCheckUseCase(server), maintenance)
        idleUntil { sent.isNotEmpty() }
    }

    /**
     * Polls done while draining the main looper every 20 ms for at most 10 s. On timeout it
     * returns quietly, and the next assertion reports the failure.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun navigation(id: Int) = NavigateAction(ActionOnlyNavDirections(id))

    @Test
    fun aNewerMinimumVersionShowsOnlyTheVersionCheck() {
        start("3.12.0")
        assertEquals(listOf<UiAction>(navigation(R.id.nav_action_show_version_check)), sent)
    }

    @Test
    fun signedOutGoesToSignInAndServerDownToMaintenanceUntilItIsBack() {
        start("3.11.7")
        assertEquals(listOf<UiAction>(navigation(R.id.nav_action_show_login)), sent)

        // What ServiceUnavailableInterceptor calls on a 503, then on the next other answer.
        maintenance.onServerUnavailable()
        // Waits for the second action, the maintenance navigation, before ending maintenance, so
        // the BackAction cannot be recorded ahead of it.
        idleUntil { sent.size == 2 }
        maintenance.onClientError()
        idleUntil { sent.size == 3 }
        assertEquals(listOf(navigation(R.id.nav_action_show_login), navigation(R.id.nav_action_maintenance_mode), BackAction.INSTANCE), sent)
    }
}
