/*
 * Wires the chat screens' repositories over one signed-in API client and a fresh in-memory
 * database per instance, then loads the signed-in user's data before any test reads it. Tests wait
 * for view-model work through waitFor, which runs the main looper between checks of a condition.
 */
package com.fenrolin.mobile.client.chat

import android.content.Context
import android.content.SharedPreferences
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.api.AppVersionApi
import app.api.MobileApiService
import app.fetch.FirebaseTokenSource
import app.repository.ChatRepositoryImpl
import app.repository.SiteRepositoryImpl
import app.repository.TeamRepositoryImpl
import app.repository.UserDataRepositoryImpl
import app.repository.recordingDao
import app.repository.signedInApi
import auth.AuthManager
import com.dropbox.android.external.store4.fresh
import com.fenrolin.mobile.data.storage.MainDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer

/** The chat screens' repositories as AppComponent joins them, on an in-memory MainDatabase and the server stand-in. */
class ChatTestSetup(server: StubServer, username: String, password: String) {
    val context: Context = ApplicationProvider.getApplicationContext()
    val api: MobileApiService = signedInApi(server, username, password)
    /**
     * Each setup gets its own in-memory database, so no stored thread or message carries over
     * between tests.
     */
    val db: MainDatabase = Room.inMemoryDatabaseBuilder(context, MainDatabase::class.java).build()
    val teamRepo = TeamRepositoryImpl(api, db.teamDao(), db.userDao(), Dispatchers.IO)
    val siteRepo = SiteRepositoryImpl(api, db.siteDao(), db.programDao(), db.userDao(), Dispatchers.IO)
    /**
     * The chat repository also takes the team repository, and both are built on this same client
     * and database.
     */
    val chatRepo = ChatRepositoryImpl(api, db.userDao(), db.chatDao(), db, teamRepo, Dispatchers.IO)
    val userRepo = UserDataRepositoryImpl(api, recordingDao<AppVersionApi>(mutableMapOf()), db.userDao(), db.siteDao(),
        db.programDao(), db.teamDao(), context.getSharedPreferences("test", 0), recordingDao<AuthManager>(mutableMapOf()),
        FirebaseTokenSource.instance, Dispatchers.IO)

    init {
        // The signed-in family, its sites and teams, as the app has them after sign-in.
        runBlocking { userRepo.hydratedUsers().fresh(Any()) }
    }

    /** Runs the main looper (viewModelScope) until the condition holds, for at most 20 s. */
    fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        // The condition is checked before the first round, so one that already holds returns at
        // once. Otherwise, rounds of about 50 ms give roughly 400 tries before check throws "timed
        // out".
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // Idling runs the work posted to the main looper so far, such as coroutines started on
            // Dispatchers.Main.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }
}
