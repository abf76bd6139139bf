/*
 * Tests that TeamRepositoryImpl fetches team 101 of site 1 and stores its roster and its families.
 * Each test forces a fetch with `fresh` and compares the rows recorded by the TeamDao and UserDao
 * proxies with what the API returns when read directly. Roster rows are recorded under
 * updateTeams; family members under insertUsers, with their links to the team under
 * insertUserToTeamRefs.
 */
package app.repository

import app.api.MobileApiService
import app.data.dao.TeamDao
import app.data.dao.UserDao
import com.dropbox.android.external.store4.fresh
import com.fenrolin.mobile.data.entity.RosterUser
import com.fenrolin.mobile.data.entity.User
import com.fenrolin.mobile.data.entity.UserToTeamRef
import com.fenrolin.mobile.data.model.TeamKey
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

/** Team details: the roster and the team's families of TeamRepositoryImpl against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class TeamRepositoryTest {

    private lateinit var server: StubServer
    private lateinit var api: MobileApiService
    private val written = mutableMapOf<String, MutableList<Any?>>()
    /**
     * Site 1, team 101; the roster test checks these ids on every stored row.
     */
    private val tigers = TeamKey(1, 101)

    @Before
    fun setUp() {
        // Started in setUp and stopped in tearDown, once per test.
        server = StubServer.start(0, 0)
        api = signedInApi(server, "coach@example.com", "coach123")
    }

    @After
    fun tearDown() = server.stop()

    /**
     * A new repository per call; its DAOs all record into the test's `written` map.
     */
    private fun repository() =
        TeamRepositoryImpl(api, recordingDao<TeamDao>(written), recordingDao<UserDao>(written), Dispatchers.IO)

    @Test
    fun theRosterIsFetchedAndStored() {
        // `fresh` skips the cache, so the rows below come from this fetch.
        runBlocking { repository().observeTeamRosterUsers().fresh(tigers) }

        val expected = runBlocking { api.getTeamRoster(1, 101) }.body()!!.roster.map { it.name }
        // The roster rows are recorded under updateTeams, which recordingDao records along with
        // insert methods.
        val stored = written.getValue("updateTeams").map { it as RosterUser }
        // Without this check, an empty roster on both sides would pass the comparison below.
        assertTrue(expected.isNotEmpty())
        assertEquals(expected, stored.map { it.name })
        assertTrue(stored.all { it.siteId == 1 && it.teamId == 101 })
    }

    @Test
    fun theTeamsFamiliesAreStoredAndLinkedToTheTeam() {
        runBlocking { repository().observeRosters().fresh(tigers) }

        // Member ids of every family, flattened in family order, as the expected order of the
        // stored users.
        val expected = runBlocking { api.getTeamFamilies(1, 101, emptyList(), "user_information,site,team,features") }
            .body()!!.families.flatMap { family -> family.members.map { it.id } }
        // Order-sensitive: users must be stored family by family, in the server's order.
        assertEquals(expected, written.getValue("insertUsers").map { (it as User).userKey.userId })
        // Every team link must point at the fetched team.
        assertTrue(written.getValue("insertUserToTeamRefs").all { (it as UserToTeamRef).teamKey == tigers })
    }
}
