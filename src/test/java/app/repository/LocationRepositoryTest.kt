/*
 * Tests LocationRepositoryImpl against a StubServer signed in as the coach account. One test
 * forces a fetch of a location and checks the location, its sub-locations and its address as
 * written to a recording LocationDao. The other saves a new location, checks the emitted states
 * and the stored row, and then reads it back from the server by the id that was stored.
 */
package app.repository

import app.api.MobileApiService
import app.data.dao.LocationDao
import com.dropbox.android.external.store4.fresh
import com.fenrolin.mobile.data.api.response.AddressBody
import com.fenrolin.mobile.data.api.response.LocationBody
import com.fenrolin.mobile.data.entity.Address
import com.fenrolin.mobile.data.entity.Location
import com.fenrolin.mobile.data.entity.SubLocation
import com.fenrolin.mobile.data.model.LocationKey
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import store.Resource
import stubs.server.StubServer

/** Location details and create location of LocationRepositoryImpl against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class LocationRepositoryTest {

    private lateinit var server: StubServer
    private lateinit var api: MobileApiService
    /**
     * The rows the recording LocationDao was given, keyed by its method name.
     */
    private val written = mutableMapOf<String, MutableList<Any?>>()

    @Before
    fun setUp() {
        // Started in setUp and stopped in tearDown, once per test.
        server = StubServer.start(0, 0)
        api = signedInApi(server, "coach@example.com", "coach123")
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun aLocationIsFetchedAndStoredWithItsFieldsAndAddress() {
        // `fresh` skips any cached value and fetches location 31 of site 1 from the server, so the
        // writes below come from that response.
        runBlocking { LocationRepositoryImpl(api, recordingDao<LocationDao>(written)).observeLocationByKey().fresh(LocationKey(1, 31)) }

        assertEquals("Riverside Park", (written.getValue("insertLocation").single() as Location).locationName)
        // Order-sensitive: the sub-locations must be stored in the order the server lists them.
        assertEquals(listOf("Field 1", "Field 2"), written.getValue("insertSubLocation").map { (it as SubLocation).subLocationName })
        val address = written.getValue("insertAddress").single() as Address
        assertEquals("100 Main St", address.line1)
        // `!!` fails on a missing latitude; a delta of 0.0 needs the exact value.
        assertEquals(40.7506, address.latitude!!, 0.0)
    }

    @Test
    fun aCreatedLocationIsSentStoredAndOnTheServer() {
        // The coordinates are sent as strings in the request body.
        val body = LocationBody("North Gym", "Side door", AddressBody(address1 = "5 Elm St", city = "Springfield", state = "NY", latitude = "40.75", longitude = "-73.99"))

        // toList collects every state and returns only once saveLocation's flow completes.
        val results = runBlocking { LocationRepositoryImpl(api, recordingDao<LocationDao>(written)).saveLocation(1, body).toList() }

        assertTrue(results.first() is Resource.Loading)
        assertTrue(results.last() is Resource.Success)
        // `single` fails unless exactly one location was stored.
        val created = written.getValue("insertLocation").single() as Location
        assertEquals("North Gym", created.locationName)
        // Reads back by the id stored locally, so it passes only if that id is the one the server
        // gave the new location.
        val onServer = runBlocking { api.getLocation(1, created.locationKey.locationId) }.body()!!
        assertEquals("North Gym", onServer.name)
    }
}
