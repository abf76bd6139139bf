/*
 * Loads event and location details from a fresh stub server per test into a fresh in-memory
 * MainDatabase, through the same repositories the screens use. Each view model is driven with one
 * call, and its observable value is awaited with awaitValue, which runs the main looper between
 * reads. The middle test streams an event from the store, then writes the same event again the way
 * a save's answer would. It checks that the stream stayed free of errors and still holds the
 * event.
 */
package com.fenrolin.mobile.client.eventdetails

import android.content.Context
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.editevent.messages.UiActionChannel
import app.repository.LocationRepositoryImpl
import app.repository.eventRepository
import app.repository.signedInApi
import com.fenrolin.mobile.client.locationdetails.LocationDetailsViewModel
import com.fenrolin.mobile.data.model.EventKey
import com.fenrolin.mobile.data.model.HydratedEvent
import com.fenrolin.mobile.data.model.LocationKey
import com.fenrolin.mobile.data.storage.MainDatabase
import com.dropbox.android.external.store4.StoreRequest
import com.dropbox.android.external.store4.StoreResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.StubServer

/** Event details (the about tab) and location details load from the server stand-in into the app's database. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class EventDetailsLoadTest {

    private lateinit var server: StubServer
    private lateinit var db: MainDatabase
    private val context = ApplicationProvider.getApplicationContext<Context>()

    /**
     * A new server and a new database are made for each test, so no data carries over between
     * tests.
     */
    @Before
    fun setUp() {
        server = StubServer.start(0, 0)
        db = Room.inMemoryDatabaseBuilder(context, MainDatabase::class.java).build()
    }

    @After
    fun tearDown() {
        db.close()
        server.stop()
    }

    /**
     * Runs up to 200 rounds of idling the main looper, reading, and sleeping 50 ms, about 10 s in
     * all. It returns the first non-null value read and throws if none arrives.
     */
    private fun <T> awaitValue(read: () -> T?): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("no value")
    }

    @Test
    fun anEventsDetailsAndDescriptionLoad() {
        val api = signedInApi(server, "parent@example.com", "parent123")
        val repository = eventRepository(context.getSharedPreferences("test", 0), api, db)
        val viewModel = AboutViewModel(UiActionChannel(), repository)
        var about: String? = null
        // observeForever needs no lifecycle owner, so the text is delivered even though the test
        // has none.
        viewModel.aboutTextLive.observeForever { about = it }

        viewModel.loadAbout(EventKey(1, "events", 1002))

        val event = awaitValue { viewModel.event.value }
        assertEquals("Tigers practice", event.baseEvent.title)
        assertEquals("Riverside Tigers", event.team?.teamName)
        // The description arrives on its own LiveData, so it is awaited separately from the event.
        assertEquals("Bring water and shin guards.", awaitValue { about })
    }

    @Test
    fun anEventSavedAgainIsReadBackByTheEventStore() {
        val api = signedInApi(server, "coach@example.com", "coach123")
        val repository = eventRepository(context.getSharedPreferences("test", 0), api, db)
        val key = EventKey(1, "events", 1001)
        val seen = mutableListOf<StoreResponse<*>>()
        val scope = CoroutineScope(Dispatchers.IO)
        // A cached request with refresh asks for both the stored event and a new fetch, and every
        // response, errors included, lands in seen.
        scope.launch { repository.observeAllEvents().stream(StoreRequest.cached(key = key, refresh = true)).collect { seen += it } }
        awaitValue { seen.lastOrNull() as? StoreResponse.Data }
        // another one-argument query, as event details makes (its site), then the event written again (a save's answer)
        runBlocking { db.siteDao().getSite(1) }
        runBlocking { repository.saveEventResponse(api.getEventDetails(1, "events", 1001).body()!!) }
        // A fixed wait gives the stream time to answer the second write before the scope is
        // cancelled.
        Thread.sleep(1000)
        scope.cancel()
        // Any Error response anywhere in the stream fails here, and the assertion lists its
        // content.
        assertEquals(listOf<StoreResponse<*>>(), seen.filterIsInstance<StoreResponse.Error>())
        assertEquals("Tigers practice", ((seen.last() as StoreResponse.Data).value as HydratedEvent).baseEvent.title)
    }

    @Test
    fun aLocationsDetailsLoad() {
        val api = signedInApi(server, "parent@example.com", "parent123")
        val viewModel = LocationDetailsViewModel(UiActionChannel(), LocationRepositoryImpl(api, db.locationDao()))

        viewModel.setLocation(LocationKey(1, 31))

        val location = awaitValue { viewModel.location.value }
        assertEquals("Riverside Park", location.baseLocation.locationName)
        // The names are sorted so the check does not depend on the order the sub-locations come
        // back in.
        assertEquals(listOf("Field 1", "Field 2"), location.subLocations?.map { it.subLocationName }?.sorted())
    }
}
