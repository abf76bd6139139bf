/*
 * Tests that SiteRepositoryImpl loads site 1 for the coach account, stores its programs and emits
 * them after Loading. All three DAOs record into one local map, and the test compares the emitted
 * program names and flags with the stored program ids.
 */
package app.repository

import app.data.dao.ProgramDao
import app.data.dao.SiteDao
import app.data.dao.UserDao
import com.fenrolin.mobile.data.entity.Program
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import store.Resource
import stubs.server.StubServer

/** The program choice of the create event/game options, through SiteRepositoryImpl against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class SiteRepositoryTest {

    /**
     * JUnit builds a new instance per test, so each test starts its own server here; tearDown
     * stops it.
     */
    private val server: StubServer = StubServer.start(0, 0)

    @After
    fun tearDown() = server.stop()

    @Test
    fun observeSiteLoadsStoresAndReturnsTheCoachsPrograms() = runBlocking {
        val written = mutableMapOf<String, MutableList<Any?>>()
        val repo = SiteRepositoryImpl(signedInApi(server, "coach@example.com", "coach123"),
            recordingDao<SiteDao>(written), recordingDao<ProgramDao>(written), recordingDao<UserDao>(written), Dispatchers.IO)

        // toList returns only once observeSite's flow completes.
        val states = repo.observeSite(1).toList()

        assertTrue(states.first() is Resource.Loading)
        // The cast fails the test if the last state is not Success.
        val programs = (states.last() as Resource.Success).data
        // The coach is staff of teams in Spring League and Summer Cup only.
        assertEquals(listOf("Spring League", "Summer Cup"), programs.map { it.program.programName })
        assertTrue(programs.all { it.eventsPublished && it.gamesPublished })
        // Stored in the same order as the names: 11 for the first, 12 for the second.
        assertEquals(listOf(11, 12), written["insertPrograms"]!!.map { (it as Program).programKey.programId })
    }
}
