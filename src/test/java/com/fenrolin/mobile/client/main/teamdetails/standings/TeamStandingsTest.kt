/*
 * Fetches a program's standings through RalreRelViewModel and RalreRelRepositoryImpl, with
 * MobileApiService calling a StubServer and an in-memory StandingsDao. api() first obtains a
 * bearer token with a password grant, then builds a Retrofit client whose interceptor sends that
 * token on every call. Setting the site key starts the load, and the test polls the view model's
 * standings until they are non-null.
 */
package com.fenrolin.mobile.client.main.teamdetails.standings

import android.os.Looper
import app.api.MobileApiService
import app.data.dao.StandingsDao
import app.editevent.messages.UiActionChannel
import app.repository.RalreRelRepositoryImpl
import com.fenrolin.mobile.data.entity.RalreRel
import com.fenrolin.mobile.data.model.SiteKey
import com.google.gson.JsonParser
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.server.StubServer

/** Team details, standings tab: the standings of a program, fetched from the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class TeamStandingsTest {

    private val server = StubServer.start(0, 0)

    @After
    fun tearDown() = server.stop()

    /** The standings table, kept in memory. */
    private class MemoryStandingsDao : StandingsDao {
        // Starts at null, so observers see null until the first insert. Each insert replaces the
        // whole list, and both deletes clear every row whatever site or program is named.
        val rows = MutableStateFlow<List<RalreRel>?>(null)
        override suspend fun insertStandings(standings: MutableList<RalreRel>) { rows.value = standings }
        override suspend fun deleteAllStandings() { rows.value = null }
        override suspend fun deleteStandingsForProgram(siteId: Int, programId: Int) = deleteAllStandings()
        override fun observeStandings(siteId: Int, programId: Int): Flow<List<RalreRel>?> = rows
    }

    private fun api(): MobileApiService {
        val host = "http://127.0.0.1:${server.httpPort()}/"
        val form = FormBody.Builder().add("grant_type", "password")
            .add("username", "parent@example.com").add("password", "parent123").build()
        // The token call runs synchronously before Retrofit is built. use closes the response, and
        // the access_token field of its JSON body becomes the bearer value.
        val token = OkHttpClient().newCall(Request.Builder().url(host + "auth/v2/auth/token").post(form).build())
            .execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject["access_token"].asString }
        // header replaces any Authorization value already on the request rather than adding a
        // second one.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
        }.build()
        return Retrofit.Builder().baseUrl(host + "api/").client(client)
            .addConverterFactory(GsonConverterFactory.create()).build().create(MobileApiService::class.java)
    }

    @Test
    fun standingsOfTheSummerCupArriveGroupedByDivision() {
        val viewModel = RalreRelViewModel(RalreRelRepositoryImpl(api(), MemoryStandingsDao()), UiActionChannel())
        viewModel.setSiteKey(SiteKey(1, 12))
        val deadline = System.currentTimeMillis() + 10_000
        // Loading finishes asynchronously, so the loop drains the main looper every 20 ms for up
        // to 10 s. If it times out, the !! below throws NullPointerException.
        while (viewModel.standings.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val standings = viewModel.standings.value!!
        // The stand-in gives no division names, so all four teams of the cup share the null key.
        assertEquals(setOf<String?>(null), standings.keys)
        assertEquals(
            listOf("Tigers Cup Squad", "Hawks FC", "Lions SC", "Wolves United").sorted(),
            standings.getValue(null).map { it.name }.sorted()
        )
        assertEquals(false, viewModel.loading.value)
    }
}
