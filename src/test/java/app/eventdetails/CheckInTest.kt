/*
 * Drives EventRepositoryImpl against a StubServer signed in as a coach and checks the attendance
 * list after each check-in request. checkedIn() takes the last emission of getAttendance for one
 * event and team and keeps the user ids that are marked checked in, so each assert reflects what
 * the server returns after the previous call. The repository gets seven recording DAOs that share
 * one map, plus an in-memory Room database.
 */
package app.eventdetails

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.api.MobileApiService
import app.repository.EventRepositoryImpl
import app.repository.EventRepositoryTest
import app.repository.recordingDao
import app.repository.signedInApi
import com.fenrolin.mobile.data.api.dto.CheckInRequest
import com.fenrolin.mobile.data.model.EventKey
import com.fenrolin.mobile.data.model.TeamKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.last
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

/** Check-in on event details: the repository calls CheckInHandler and CheckInFetchDataJob make, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class CheckInTest {

    private lateinit var server: StubServer
    private lateinit var api: MobileApiService
    /**
     * Event 1002 and team 101, both on site 1. The server's data for them starts with user 3
     * checked in, as the first assert expects.
     */
    private val practice = EventKey(1, "events", 1002)
    private val tigers = TeamKey(1, 101)

    @Before
    fun setUp() {
        server = StubServer.start(0, 0)
        api = signedInApi(server, "coach@example.com", "coach123")
    }

    @After
    fun tearDown() = server.stop()

    private fun repository(): EventRepositoryImpl {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // One map is shared by all seven recording DAOs. No assert reads it.
        val written = mutableMapOf<String, MutableList<Any?>>()
        return EventRepositoryImpl(
            context.getSharedPreferences("test", 0), api, recordingDao(written), recordingDao(written), recordingDao(written),
            recordingDao(written), recordingDao(written), recordingDao(written), recordingDao(written),
            Room.inMemoryDatabaseBuilder(context, EventRepositoryTest.Db::class.java).build(), Dispatchers.IO
        )
    }

    private fun EventRepositoryImpl.checkedIn() =
        runBlocking { getAttendance(practice, tigers).last() }.data!!.filter { it.isCheckedIn() }.map { it.userId }

    @Test
    fun aPlayerIsCheckedInAndOutAndTheListFollows() {
        val repository = repository()
        assertEquals(listOf("3"), repository.checkedIn())

        // Sends user 5 with state "checkedin". The final emission must be Success, and the list
        // then holds 3 and 5 in that order.
        val sent = runBlocking { repository.checkIn(practice, CheckInRequest(5, "checkedin")).last() }
        assertTrue(sent is Resource.Success)
        assertEquals(listOf("3", "5"), repository.checkedIn())

        // Sending "notcheckedin" for user 3 removes that user, which leaves only 5.
        runBlocking { repository.checkIn(practice, CheckInRequest(3, "notcheckedin")).last() }
        assertEquals(listOf("5"), repository.checkedIn())
    }

    @Test
    fun aCheckInTheServerRefusesIsAnErrorMessage() {
        // CheckInHandler.CheckInErrorHandler shows its message for this kind of error only.
        val sent = runBlocking { repository().checkIn(EventKey(1, "events", 999999), CheckInRequest(5, "checkedin")).last() }
        assertTrue(sent is Resource.Error.Message)
    }
}
