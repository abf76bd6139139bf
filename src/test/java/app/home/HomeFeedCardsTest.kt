// Waits, like HomeFeedCardsUseCaseImpl, for AnalyticsTracker: drop the .pending suffix when it is in the build (passes then).
package app.home

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.api.AppVersionApi
import app.api.TournamentGamesApi
import app.fetch.FirebaseTokenSource
import app.repository.EventRepository
import app.repository.SiteRepository
import app.repository.TeamRepository
import app.repository.TournamentsRepositoryImpl
import app.repository.UserDataRepositoryImpl
import app.repository.UserPermissionRepository
import app.repository.recordingDao
import app.repository.eventRepository
import app.repository.signedInApi
import auth.AuthManager
import com.fenrolin.mobile.data.storage.MainDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.StubServer
import ui.feed.FeedUIModel
import ui.feed.HomeCardType

/** The home feed: the server's feed cards fetched, stored and mapped to the cards the home screen shows. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class HomeFeedCardsTest {

    /**
     * Started when the test instance is built. JUnit creates one instance per test, so each test
     * gets its own server, and tearDown stops it.
     */
    private val server: StubServer = StubServer.start(0, 0)

    @After
    fun tearDown() = server.stop()

    @Test
    fun theServersFeedBecomesCardsOfItsEventsAndTournaments() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val db = Room.inMemoryDatabaseBuilder(context, MainDatabase::class.java).build()
        val api = signedInApi(server, "parent@example.com", "parent123")
        // Collects calls from the recording objects passed below. No assert reads it.
        val none = mutableMapOf<String, MutableList<Any?>>()
        val prefs = context.getSharedPreferences("test", 0)
        // The user repository works over the in-memory database's DAOs. The version API and
        // AuthManager are recording objects.
        val userRepo = UserDataRepositoryImpl(api, recordingDao<AppVersionApi>(none), db.userDao(), db.siteDao(), db.programDao(),
            db.teamDao(), prefs, recordingDao<AuthManager>(none), FirebaseTokenSource.instance, Dispatchers.IO)
        val eventRepo = eventRepository(prefs, api, db)
        // Users, events and tournaments are real repositories over the same api and database. The
        // team and site repositories are recording objects.
        val useCase = HomeFeedCardsUseCaseImpl(db.userDao(), userRepo, eventRepo,
            TournamentsRepositoryImpl(api, recordingDao<TournamentGamesApi>(none), db.tournamentDao()),
            recordingDao<TeamRepository>(none), recordingDao<SiteRepository>(none), Dispatchers.IO)

        // Sam's feed, as the app asks for it on a refresh (includeUserId = Sam).
        useCase.loadProgramCard("3") { throw it }
        // A second, direct fetch of the same feed gives the expected cards without going through
        // the use case.
        val feed = api.getHomeFeed("3").body()!!.cards

        // The stored card count must equal the feed size, so every server card is kept.
        assertEquals(feed.size, useCase.getCardsState().first().size)
        // The permission list is empty. associateBy keys by type, so a later card of the same type
        // would replace an earlier one.
        val cards = useCase.mapPermissionsToCards(emptyList()).associateBy { it.type }
        // Event entries are either plain or game events. The cast of anything else throws and
        // fails the test.
        val events = cards.getValue(HomeCardType.Event).events.map {
            (it as? FeedUIModel.FeedEventUIModel)?.eventKey?.eventId ?: (it as FeedUIModel.FeedGameEventUIModel).eventKey.eventId
        }
        // The event card must hold the feed's event cards in feed order, with each card id matched
        // against an event id.
        assertEquals(feed.filter { it.type == "event" }.map { it.cardId }, events)
        // Without this check, two empty lists would pass the equality above.
        assertTrue(events.isNotEmpty())
        // single() requires exactly one tournament entry.
        val tournament = cards.getValue(HomeCardType.Tournament).events.single() as FeedUIModel.FeedTournamentUIModel
        assertEquals("Summer Cup", tournament.title)
        db.close()
    }

    /** A tournament card whose program the server no longer has: onError gets the server's error text. */
    @Test
    fun aCardWhoseProgramIsGoneReportsTheServersErrorText() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val db = Room.inMemoryDatabaseBuilder(context, MainDatabase::class.java).build()
        val api = signedInApi(server, "parent@example.com", "parent123")
        val none = mutableMapOf<String, MutableList<Any?>>()
        // TournamentsRepositoryImpl is the only real repository here. The user, event, team and
        // site dependencies are recording objects.
        val useCase = HomeFeedCardsUseCaseImpl(db.userDao(), recordingDao<UserPermissionRepository>(none),
            recordingDao<EventRepository>(none), TournamentsRepositoryImpl(api, recordingDao<TournamentGamesApi>(none), db.tournamentDao()),
            recordingDao<TeamRepository>(none), recordingDao<SiteRepository>(none), Dispatchers.IO)
        // first() throws if the feed has no tournament card.
        val card = api.getHomeFeed("3").body()!!.cards.first { it.type == "tournament" }

        val errors = mutableListOf<String?>()
        // The regex replaces the trailing digits of the card's uri, so a uri ending in "/12"
        // becomes one ending in "/999999". copy keeps every other field. The callback's second
        // argument is the error body text.
        useCase.partitionCards(listOf(card.copy(uri = card.uri.replace(Regex("\\d+$"), "999999")))) { _, body -> errors.add(body) }
        assertEquals(1, errors.size)
        // The assertion message is the whole list, so a failure shows what was received. The body
        // must contain the quoted "not_found".
        assertTrue(errors.toString(), errors[0]!!.contains("\"not_found\""))
        db.close()
    }
}
