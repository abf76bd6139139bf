/*
 * Tests the schedule fetch and the RSVP update of EventRepositoryImpl against a StubServer signed
 * in as the parent account. The repository gets recording DAO proxies that all write into one
 * shared `written` map. The assertions compare those rows with what the API returns when read
 * directly. EventRepositoryTest_Db_Impl is the class Room instantiates for the nested Db; its
 * database opens with no tables, and every DAO accessor returns a proxy that answers null.
 */
package app.repository

import android.content.Context
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.Room
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.test.core.app.ApplicationProvider
import app.api.MobileApiService
import app.data.dao.ChatDao
import app.data.dao.EventFeedDao
import app.data.dao.ListWriter
import app.data.dao.LocationDao
import app.data.dao.ProgramDao
import app.data.dao.SchedulePaginationDao
import app.data.dao.SiteDao
import app.data.dao.StandingsDao
import app.data.dao.TeamDao
import app.data.dao.TournamentDao
import app.data.dao.UserDao
import com.fenrolin.mobile.data.api.response.RsvpResponse
import com.fenrolin.mobile.data.entity.Event
import com.fenrolin.mobile.data.entity.EventRsvp
import com.fenrolin.mobile.data.model.HydratedRsvp
import com.fenrolin.mobile.data.model.TimeFrame
import com.fenrolin.mobile.data.model.UserKey
import com.fenrolin.mobile.data.storage.MainDatabase
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.StubServer

/** The schedule job and the RSVP job of EventRepositoryImpl against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class EventRepositoryTest {

    /**
     * Started in setUp and stopped in tearDown, once per test.
     */
    private lateinit var server: StubServer
    private lateinit var api: MobileApiService

    /** What the repository wrote, by DAO method name. */
    private val written = mutableMapOf<String, MutableList<Any?>>()

    /**
     * Every DAO built here shares `written`, so rows from two DAOs with the same method name end
     * up in one list.
     */
    private inline fun <reified T> dao(): T = recordingDao(written)

    /**
     * Room.inMemoryDatabaseBuilder loads the class named after this nested class with "_Impl"
     * appended, which is EventRepositoryTest_Db_Impl; CreateAndScoreEventTest builds its database
     * from this class too.
     */
    abstract class Db : MainDatabase()

    @Before
    fun setUp() {
        server = StubServer.start(0, 0)
        // Signs in as the parent account, whose schedule is read for user 3.
        api = signedInApi(server, "parent@example.com", "parent123")
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Each call builds a new repository and database; the DAOs still share the test's `written`
     * map.
     */
    private fun repository(): EventRepositoryImpl {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val db = Room.inMemoryDatabaseBuilder(context, Db::class.java).build()
        return EventRepositoryImpl(
            context.getSharedPreferences("test", 0), api, dao<EventFeedDao>(), dao<TeamDao>(), dao<ProgramDao>(),
            dao<UserDao>(), dao<ListWriter>(), dao<LocationDao>(), dao<SchedulePaginationDao>(), db, Dispatchers.IO
        )
    }

    /**
     * Reads the schedule from the API directly, bypassing the repository, as the expected value
     * for the stored rows.
     */
    private fun serverSchedule(userId: Int) =
        runBlocking { api.getSchedule(listOf(userId), 1, 150, "future") }.body()!!.schedule

    @Test
    fun theScheduleIsFetchedAndStored() {
        // Fetches the future schedule for UserKey(1, 3), first page, and stores it through the
        // recording DAOs.
        runBlocking { repository().saveEventsForUsers(listOf(UserKey(1, 3)), TimeFrame.FUTURE, 1) }

        // The cast fails if anything other than an Event was inserted through insertEvents.
        val stored = written.getValue("insertEvents").map { (it as Event).eventKey.eventId }
        // The comparison is order-sensitive, so the events must be stored in the order the server
        // lists them.
        assertEquals(serverSchedule(3).map { it.id }, stored)
        // Without this check, an empty schedule on both sides would pass the comparison above.
        assertTrue(stored.isNotEmpty())
        assertTrue(written.getValue("insertEvents").all { (it as Event).userId == 3 })
    }

    @Test
    fun anRsvpIsSentAndReadBack() {
        val repository = repository()
        // Stores the schedule first, so the RSVP is attached to an event the server knows.
        runBlocking { repository.saveEventsForUsers(listOf(UserKey(1, 3)), TimeFrame.FUTURE, 1) }
        val event = written.getValue("insertEvents").first() as Event
        val rsvp = HydratedRsvp(EventRsvp(event.eventKey, UserKey(1, 3), RsvpResponse.MAYBE_ATTENDING, "late"), null, event)

        // Has to store the RSVP locally and send it to the server.
        runBlocking { repository.updateRsvp(rsvp, event) }

        // The local write must be the exact base RSVP that was passed in.
        assertEquals(rsvp.baseRsvp, written.getValue("insertEventRsvps").last())
        // `!!` fails the test if the server's event has no RSVP after the update.
        val sent = serverSchedule(3).first { it.id == event.eventKey.eventId }.rsvp!!
        // The server holds the response's wire key, not the enum.
        assertEquals(RsvpResponse.MAYBE_ATTENDING.key, sent.response)
        assertEquals("late", sent.note)
    }
}

/** Room's name for the generated Db class: an empty in-memory database, for withTransaction. */
@Suppress("ClassName")
class EventRepositoryTest_Db_Impl : EventRepositoryTest.Db() {
    /**
     * A proxy of T on which every method returns null.
     */
    private inline fun <reified T> none(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T
    /**
     * Opens the database file named in the config through the config's own helper factory; the
     * callback at version 1 creates no schema.
     */
    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper =
        config.sqliteOpenHelperFactory.create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name)
                .callback(object : SupportSQLiteOpenHelper.Callback(1) {
                    // No tables are created, so the database is empty; transactions still open and
                    // commit on it.
                    override fun onCreate(db: SupportSQLiteDatabase) = Unit
                    // There is no schema to migrate.
                    override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
                }).build()
        )
    /**
     * No tables and no views, so there is nothing to invalidate.
     */
    override fun createInvalidationTracker() = InvalidationTracker(this, emptyMap(), emptyMap())
    /**
     * Nothing to clear: there are no tables.
     */
    override fun clearAllTables() = Unit
    /**
     * Any call on these DAOs returns null.
     */
    override fun chatDao(): ChatDao = none()
    override fun eventFeedDao(): EventFeedDao = none()
    override fun listWriterDao(): ListWriter = none()
    override fun locationDao(): LocationDao = none()
    override fun programDao(): ProgramDao = none()
    override fun siteDao(): SiteDao = none()
    override fun teamDao(): TeamDao = none()
    override fun userDao(): UserDao = none()
    override fun schedulePaginationDao(): SchedulePaginationDao = none()
    override fun standingsDao(): StandingsDao = none()
    override fun tournamentDao(): TournamentDao = none()
}
