/*
 * Builds a fresh in-memory Room MainDatabase before each test and closes it after. The DAOs are
 * checked both through the repositories that fill them and directly. Repository tests start a
 * StubServer and sign in through signedInApi. They then let the repository fetch and store through
 * fresh, and compare what the database returns with a second call to the same API. Collaborators
 * the tests do not check are built by recordingDao over one shared map. The direct tests cover
 * upsert and family-id assignment.
 */
package com.fenrolin.mobile.data.storage

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import android.content.SharedPreferences
import app.api.AppVersionApi
import app.fetch.FirebaseTokenSource
import app.repository.TeamRepositoryImpl
import app.repository.UserDataRepositoryImpl
import app.repository.recordingDao
import auth.AuthManager
import app.repository.signedInApi
import com.dropbox.android.external.store4.fresh
import com.fenrolin.mobile.data.entity.User
import com.fenrolin.mobile.data.model.TeamKey
import com.fenrolin.mobile.data.model.UserKey
import com.fenrolin.mobile.data.model.UserType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.StubServer

/** The Room database the app builds (MainDatabase_Impl, found by Room as at the app's start), in memory. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class MainDatabaseTest {

    private lateinit var db: MainDatabase

    @Before
    fun setUp() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        db = Room.inMemoryDatabaseBuilder(context, MainDatabase::class.java).build()
    }

    @After
    fun tearDown() = db.close()

    /**
     * Builds a user keyed (1, id) with the given name and family id and every other field fixed,
     * so tests differ only in these.
     */
    private fun user(id: Int, name: String, familyId: Int) =
        User(UserKey(1, id), UserType.Child, name, "", false, familyId, null, 1, true)

    @Test
    fun aTeamsFamiliesAreStoredAndReadBackGroupedByFamily() {
        val server = StubServer.start(0, 0)
        try {
            val api = signedInApi(server, "coach@example.com", "coach123")
            val tigers = TeamKey(1, 101)
            val repository = TeamRepositoryImpl(api, db.teamDao(), db.userDao(), Dispatchers.IO)

            // fresh makes the store fetch and waits for its first data, so the grouped families
            // come through the repository's write and read.
            val families = runBlocking { repository.observeRosters().fresh(tigers) }

            // The same call is made against the stub server, so the expected grouping comes from
            // the server's answer rather than from fixed ids.
            val expected = runBlocking { api.getTeamFamilies(1, 101, emptyList(), "user_information,site,team,features") }
                .body()!!.families.map { family -> family.members.map { it.id }.sorted() }
            // Member ids are sorted within each family, and families are ordered by their first
            // id, so neither the server's order nor the DAO's order affects the match.
            assertEquals(expected.sortedBy { it.first() }, families.map { family -> family.map { it.userKey.userId }.sorted() }.sortedBy { it.first() })
            // More than one family is needed for the distinct-id check below to show anything.
            assertTrue(families.size > 1)
            // Each family got a family id of its own.
            assertEquals(families.size, families.map { it.first().familyId }.distinct().size)
        } finally {
            server.stop()
        }
    }

    @Test
    fun theSignedInFamilyIsStoredAndReadBackWithItsTeams() {
        val server = StubServer.start(0, 0)
        try {
            val none = mutableMapOf<String, MutableList<Any?>>()
            val repository = UserDataRepositoryImpl(signedInApi(server, "parent@example.com", "parent123"),
                recordingDao<AppVersionApi>(none), db.userDao(), db.siteDao(), db.programDao(), db.teamDao(),
                recordingDao<SharedPreferences>(none), recordingDao<AuthManager>(none), FirebaseTokenSource.instance, Dispatchers.IO)

            val users = runBlocking { repository.hydratedUsers().fresh(Any()) }

            // Pat's family (Pat 2, Sam 3, Alex 4) as the database holds it; Sam plays for the Tigers.
            assertEquals(listOf(2, 3, 4), users.map { it.baseUser.userKey.userId }.distinct().sorted())
            val sam = users.first { it.baseUser.userKey.userId == 3 }
            // teams is nullable; the !! fails the test if Sam comes back without team data.
            assertTrue(sam.teams!!.any { it.teamName == "Riverside Tigers" })
            // Reads the ids straight from the DAO, so the stored family is checked apart from the
            // repository's own result.
            assertEquals(listOf(2, 3, 4), runBlocking { db.userDao().getCurrentUserIds() }.map { it.userId }.sorted())
        } finally {
            server.stop()
        }
    }

    @Test
    fun permissionsAreStoredWithTheirTeamsAndReplacedOnRefresh() {
        val server = StubServer.start(0, 0)
        try {
            val none = mutableMapOf<String, MutableList<Any?>>()
            val api = signedInApi(server, "coach@example.com", "coach123")
            val repository = UserDataRepositoryImpl(api, recordingDao<AppVersionApi>(none), db.userDao(), db.siteDao(),
                db.programDao(), db.teamDao(), recordingDao<SharedPreferences>(none), recordingDao<AuthManager>(none),
                FirebaseTokenSource.instance, Dispatchers.IO)

            // A second refresh must leave one copy of each program's permissions; the equality
            // below catches rows that are appended instead of replaced.
            runBlocking { repository.refreshUserPermissions2(); repository.refreshUserPermissions2() }

            // Keyed by program id, with each team's staff flag sorted by team id, matching the
            // shape the stored rows are given below.
            val expected = runBlocking { api.getUserPermissions() }.body()!!.permissions
                .associate { it.programId to it.teamPermissions.map { t -> t.teamId to t.isStaffMember }.sortedBy { it.first } }
            val stored = runBlocking { repository.getAllPermissions() }
                .associate { it.programPermissions.programKey.programId to it.teamsPermissions.map { t -> t.teamId to t.isStaffMember }.sortedBy { it.first } }
            // Without this, two empty maps would pass the equality.
            assertTrue(expected.isNotEmpty())
            assertEquals(expected, stored)
        } finally {
            server.stop()
        }
    }

    @Test
    fun upsertUsersUpdatesStoredUsersAndInsertsNewOnes() = runBlocking {
        val dao = db.userDao()
        // User 3 is stored first, so the upsert meets one existing row and one new one.
        dao.insertUsers(listOf(user(3, "Old name", 0)))

        dao.upsertUsers(listOf(user(3, "New name", 0), user(4, "Second", 0)))

        assertEquals(listOf("New name", "Second"), dao.getAllUsers().sortedBy { it.userKey.userId }.map { it.fullName })
        assertEquals("New name", dao.observeUser(UserKey(1, 3)).first()?.fullName)
    }

    @Test
    fun usersOfAStoredFamilyKeepItsIdAndOthersGetANewOne() = runBlocking {
        val dao = db.userDao()
        // No listed user is stored yet, so this creates the id that user 3 is then stored with.
        val familyId = dao.getOrCreateFamilyIdForUsers(listOf(UserKey(1, 3)))
        dao.insertUsers(listOf(user(3, "Parent", familyId)))

        // One stored member is enough: adding unstored user 9 keeps user 3's family id.
        assertEquals(familyId, dao.getOrCreateFamilyIdForUsers(listOf(UserKey(1, 3), UserKey(1, 9))))
        assertEquals(familyId, dao.getFamilyIdForUser(UserKey(1, 3)))
        // Alone, user 9 belongs to no stored family and gets a different id.
        assertNotEquals(familyId, dao.getOrCreateFamilyIdForUsers(listOf(UserKey(1, 9))))
        // An empty list gives -1 rather than creating a family.
        assertEquals(-1, dao.getOrCreateFamilyIdForUsers(emptyList()))
    }
}
