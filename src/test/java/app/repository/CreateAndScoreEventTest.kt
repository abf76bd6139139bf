/*
 * Tests that an event created and a score edited through EventRepositoryImpl reach the StubServer
 * and come back on its schedule. Each test starts its own server and signs in as the coach
 * account. The repository writes into recording DAO proxies, so the assertions read the `written`
 * map by DAO method name. The event test creates the event, clears the map, then fetches the
 * schedule again to find it. The score test reads the game straight from the API after the edit.
 */
package app.repository

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.api.MobileApiService
import app.data.dao.EventFeedDao
import app.data.dao.ListWriter
import app.data.dao.LocationDao
import app.data.dao.ProgramDao
import app.data.dao.SchedulePaginationDao
import app.data.dao.TeamDao
import app.data.dao.UserDao
import com.fenrolin.mobile.data.api.dto.CreateEventRequest
import com.fenrolin.mobile.data.api.dto.EditScoreRequest
import com.fenrolin.mobile.data.entity.Event
import com.fenrolin.mobile.data.model.EventKey
import com.fenrolin.mobile.data.model.RepeatingFrequency
import com.fenrolin.mobile.data.model.TimeFrame
import com.fenrolin.mobile.data.model.UserKey
import java.lang.reflect.Proxy
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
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

/** The create-event and edit-score jobs: the requests the view models send, through EventRepositoryImpl, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class CreateAndScoreEventTest {

    /**
     * Started in setUp and stopped in tearDown, once per test.
     */
    private lateinit var server: StubServer
    private lateinit var api: MobileApiService
    /**
     * Filled by every recording DAO of a repository; the key is the DAO method name, the value
     * every row passed to it, in call order.
     */
    private val written = mutableMapOf<String, MutableList<Any?>>()

    @Before
    fun setUp() {
        server = StubServer.start(0, 0)
        api = signedInApi(server, "coach@example.com", "coach123")
    }

    @After
    fun tearDown() = server.stop()

    /**
     * The in-memory database is EventRepositoryTest.Db, which has no tables, and it only gives the
     * repository something to run transactions on; all reads and writes go to the recording DAOs.
     */
    private fun repository(): EventRepositoryImpl {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val db = Room.inMemoryDatabaseBuilder(context, EventRepositoryTest.Db::class.java).build()
        // The eventDao proxy below forwards every call except observeEvent to this recorder
        // through reflection, so the event inserts still land in `written`.
        val events = recordingDao<EventFeedDao>(written)
        // No event is stored before: observeEvent answers null (the recording DAO answers lists).
        val eventDao = Proxy.newProxyInstance(EventFeedDao::class.java.classLoader, arrayOf(EventFeedDao::class.java)) { _, m, a ->
            if (m.name == "observeEvent") flowOf(null) else m.invoke(events, *(a ?: emptyArray()))
        } as EventFeedDao
        return EventRepositoryImpl(
            context.getSharedPreferences("test", 0), api, eventDao, recordingDao<TeamDao>(written),
            recordingDao<ProgramDao>(written), recordingDao<UserDao>(written), recordingDao<ListWriter>(written),
            recordingDao<LocationDao>(written), recordingDao<SchedulePaginationDao>(written), db, Dispatchers.IO
        )
    }

    /**
     * Blocks until the first emission that is not Loading, so it returns Success or an error
     * state; if the flow completes having sent only Loading, `first` throws
     * NoSuchElementException.
     */
    private fun <T> kotlinx.coroutines.flow.Flow<Resource<T>>.result() = runBlocking { first { it !is Resource.Loading } }

    @Test
    fun aCreatedEventIsOnTheSchedule() {
        val repository = repository()
        // Two days ahead at 18:00 is in the future at any time of day the test runs, so the event
        // falls in TimeFrame.FUTURE.
        val start = LocalDate.now().plusDays(2).atTime(18, 0)
        // The test expects the 101 in this request to come back as the stored event's team id.
        val request = CreateEventRequest(start, start.plusHours(1), 31, null, "Cones", 1, 11, "Extra practice", 101, "PRACTICE", 1, RepeatingFrequency.NONE, false)

        assertTrue(repository.createEvent(request).result() is Resource.Success)

        // Drops the writes made by createEvent, so only the rows from the schedule fetch below are
        // inspected.
        written.clear()
        runBlocking { repository.saveEventsForUsers(listOf(UserKey(1, 1)), TimeFrame.FUTURE, 1) }
        // `single` fails on zero matches or on more than one, so the event must be on the schedule
        // exactly once.
        val created = written.getValue("insertEvents").filterIsInstance<Event>().single { it.title == "Extra practice" }
        assertEquals(start, created.startTime)
        assertEquals(101, created.teamKey?.teamId)
    }

    @Test
    fun anEditedScoreIsKeptOnTheGame() {
        // Sets game 2004 to home 2 and away 1 on a fresh repository.
        val result = repository().editScore(EventKey(1, "games", 2004), EditScoreRequest(null, 2, 1)).result()

        // The message prints the result, so an error state shows its cause in the failure.
        assertTrue(result.toString(), result is Resource.Success)
        // Reads from the server directly rather than from the repository, so the check holds only
        // if the server kept the new score.
        val game = runBlocking { api.getSchedule(listOf(1), 1, 150, "future") }.body()!!.schedule.single { it.id == 2004 }
        assertEquals(2, game.metadata.homeTeamScore)
        assertEquals(1, game.metadata.awayTeamScore)
    }
}
