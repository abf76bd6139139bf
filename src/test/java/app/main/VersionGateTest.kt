/*
 * Runs the version check end to end. A StubServer starts from a copy of data.json with the minimum
 * version swapped, and VersionCheckUseCaseImpl is built over a UserDataRepositoryImpl whose public
 * API talks to that server. passes() starts and stops one server for each version it tries.
 */
package app.main

import android.content.SharedPreferences
import app.api.AppVersionApi
import app.api.MobileApiService
import app.data.dao.ProgramDao
import app.data.dao.SiteDao
import app.data.dao.TeamDao
import app.data.dao.UserDao
import app.fetch.FirebaseTokenSource
import app.repository.UserDataRepositoryImpl
import app.repository.recordingDao
import auth.AuthManager
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.server.StubServer

/** The server stand-in started from data.json with another minimum app version. */
fun stubServerWithMinVersion(minVersion: String): StubServer {
    // The temp file is deleted when the JVM exits. The stubs/server path is resolved against the
    // working directory the tests run from.
    val data = File.createTempFile("data", ".json").apply {
        deleteOnExit()
        // A plain text replacement. It takes effect only if data.json holds exactly "minVersion":
        // "3.11.7" with that spacing; otherwise the copy is unchanged.
        writeText(File("stubs/server/data.json").readText().replace("\"minVersion\": \"3.11.7\"", "\"minVersion\": \"$minVersion\""))
    }
    return StubServer.start(0, 0, data.toPath())
}

/** VersionCheckUseCaseImpl over UserDataRepositoryImpl and the public client, as AppComponent joins them. */
fun versionCheckUseCase(server: StubServer, client: OkHttpClient = OkHttpClient()): VersionCheckUseCaseImpl {
    // The public client: its own base URL and a plain Gson.
    val publicApi = Retrofit.Builder().baseUrl("http://127.0.0.1:${server.httpPort()}/public/").client(client)
        .addConverterFactory(GsonConverterFactory.create()).build().create(AppVersionApi::class.java)
    val dao = mutableMapOf<String, MutableList<Any?>>()
    // Only the public API is real. Every other dependency is a recording object sharing the dao
    // map.
    val repository = UserDataRepositoryImpl(recordingDao<MobileApiService>(dao), publicApi, recordingDao<UserDao>(dao),
        recordingDao<SiteDao>(dao), recordingDao<ProgramDao>(dao), recordingDao<TeamDao>(dao),
        recordingDao<SharedPreferences>(dao), recordingDao<AuthManager>(dao), FirebaseTokenSource.instance, Dispatchers.IO)
    return VersionCheckUseCaseImpl(repository)
}

/** The version gate's rule: the server's minimum version (GET versions/android) against the app's 3.11.7. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class VersionGateTest {

    private fun passes(minVersion: String): Boolean {
        val server = stubServerWithMinVersion(minVersion)
        try {
            // The finally block stops the server even when the check throws.
            return runBlocking { versionCheckUseCase(server).isEqualToOrGreaterThanMinVersion() }
        } finally {
            server.stop()
        }
    }

    @Test
    fun passesAtOrBelowTheAppVersionAndBlocksAbove() {
        // 3.10.9 is below 3.11.7, so it passes. 3.11.8 is one patch above, so it blocks.
        assertEquals(true, passes("3.10.9"))
        assertEquals(false, passes("3.11.8"))
    }
}
