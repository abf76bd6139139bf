package app.repository

import android.content.Context
import android.content.SharedPreferences
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.api.AppVersionApi
import app.data.dao.ProgramDao
import app.data.dao.SiteDao
import app.data.dao.TeamDao
import app.data.dao.UserDao
import app.fetch.FirebaseTokenSource
import auth.AuthManager
import com.dropbox.android.external.store4.fresh
import com.fenrolin.mobile.data.entity.CurrentUserId
import com.fenrolin.mobile.data.entity.Site
import com.fenrolin.mobile.data.entity.Team
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.StubServer

/** The family behind the drawer's members and user details, through UserDataRepositoryImpl against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class UserDataRepositoryTest {

    private val server: StubServer = StubServer.start(0, 0)

    @After
    fun tearDown() = server.stop()

    @Test
    fun hydratedUsersFetchStoresTheFamilyItsSitesAndTeams() = runBlocking {
        val written = mutableMapOf<String, MutableList<Any?>>()
        val repo = UserDataRepositoryImpl(signedInApi(server, "parent@example.com", "parent123"),
            recordingDao<AppVersionApi>(written), recordingDao<UserDao>(written), recordingDao<SiteDao>(written),
            recordingDao<ProgramDao>(written), recordingDao<TeamDao>(written), recordingDao<SharedPreferences>(written),
            recordingDao<AuthManager>(written), FirebaseTokenSource.instance, Dispatchers.IO)

        repo.hydratedUsers().fresh(Any())

        // Pat's family: Sam plays for the Tigers on site 1, Alex for the Lakeside Jets on site 2.
        assertEquals(setOf(1, 2), written["insertSites"]!!.map { (it as Site).siteId }.toSet())
        // Each member is kept with the sites it belongs to (Pat 2, Sam 3, Alex 4).
        assertEquals(listOf(2, 3, 4), written["insertCurrentUserIds"]!!.map { (it as CurrentUserId).userId })
        val teams = written["insertTeams"]!!.map { (it as Team).teamName }
        assert("Riverside Tigers" in teams && "Lakeside Jets" in teams) { teams }
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    @Test
    fun aPushTokenThatCannotBeHadFailsTheSyncInsteadOfWaitingForEver() {
        // No Play services here, so the token task fails, as it does on a device that is offline.
        FirebaseApp.clearInstancesForTest()
        // Its static token store may still hold an earlier test's token.
        FirebaseMessaging::class.java.getDeclaredMethod("clearStoreForTest").apply { isAccessible = true }.invoke(null)
        val context = ApplicationProvider.getApplicationContext<Context>()
        // No automatic token sync, whose retries would outlive this test.
        context.getSharedPreferences("com.google.firebase.messaging", 0).edit().putBoolean("auto_init", false).commit()
        FirebaseApp.initializeApp(context)
        val none = mutableMapOf<String, MutableList<Any?>>()
        val repo = UserDataRepositoryImpl(signedInApi(server, "parent@example.com", "parent123"),
            recordingDao<AppVersionApi>(none), recordingDao<UserDao>(none), recordingDao<SiteDao>(none),
            recordingDao<ProgramDao>(none), recordingDao<TeamDao>(none), recordingDao<SharedPreferences>(none),
            recordingDao<AuthManager>(none), FirebaseTokenSource.instance, Dispatchers.IO)

        val sync = CoroutineScope(Dispatchers.IO).async { repo.syncToken() }
        // The task's listeners run on the main thread, as on a device.
        val end = System.currentTimeMillis() + 20_000
        while (!sync.isCompleted && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }

        assertTrue("syncToken still waits for the token", sync.isCompleted)
        assertTrue("${sync.getCompletionExceptionOrNull()}", sync.getCompletionExceptionOrNull() is IOException)
        FirebaseApp.clearInstancesForTest()
    }
}
