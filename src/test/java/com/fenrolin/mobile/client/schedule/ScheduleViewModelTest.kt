package com.fenrolin.mobile.client.schedule

import android.content.Context
import android.os.Looper
import androidx.lifecycle.viewModelScope
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.api.AppVersionApi
import app.api.MobileApiService
import app.editevent.messages.UiActionChannel
import app.fetch.FirebaseTokenSource
import app.main.UserCheckStateHolder
import app.rsvp.note.RsvpNoteState
import app.rsvp2.RsvpChoice
import app.rsvp2.RsvpItem
import app.menu.FilterState
import app.repository.UserDataRepositoryImpl
import app.repository.recordingDao
import app.repository.eventRepository
import app.repository.signedInApi
import auth.AuthManagerImpl
import com.fenrolin.mobile.client.rsvpdialogs.RsvpNoteDialogViewModel
import com.fenrolin.mobile.data.api.response.RsvpResponse
import com.fenrolin.mobile.data.entity.EventRsvp
import com.fenrolin.mobile.data.entity.User
import com.fenrolin.mobile.data.model.HydratedRsvp
import com.fenrolin.mobile.data.model.CheckState
import com.fenrolin.mobile.data.model.HydratedUser
import com.fenrolin.mobile.data.model.TimeFrame
import com.fenrolin.mobile.data.model.UserKey
import com.fenrolin.mobile.data.model.UserType
import com.fenrolin.mobile.data.storage.MainDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import schedule.ScheduleItem
import stubs.server.StubServer

/** The schedule's and the RSVP note dialog's view models as the factory builds them (cases 31, 30), against the server stand-in and an in-memory MainDatabase. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class ScheduleViewModelTest {

    private lateinit var server: StubServer
    private lateinit var api: MobileApiService
    private lateinit var db: MainDatabase
    private val sam = UserKey(1, 3)

    @Before
    fun setUp() {
        server = StubServer.start(0, 0)
        api = signedInApi(server, "parent@example.com", "parent123")
        db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), MainDatabase::class.java).build()
    }

    @After
    fun tearDown() {
        db.close()
        server.stop()
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val prefs = context.getSharedPreferences("schedule-test", 0)

    private fun events(db: MainDatabase) = eventRepository(prefs, api, db)

    private fun viewModel(filter: UserCheckStateHolder): ScheduleViewModel {
        // Reads the session signedInApi stored, as the app's AuthManagerImpl does.
        val auth = AuthManagerImpl(recordingDao(mutableMapOf()), context, { api }, { recordingDao(mutableMapOf()) }, "id", "secret")
        val events = events(db)
        val users = UserDataRepositoryImpl(api, recordingDao<AppVersionApi>(mutableMapOf()), db.userDao(), db.siteDao(),
            db.programDao(), db.teamDao(), prefs, auth, FirebaseTokenSource.instance, Dispatchers.IO)
        return ScheduleViewModel(prefs, users, events, filter, auth, UiActionChannel())
    }

    private fun <T> awaitMain(what: String, value: () -> T?): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("timed out waiting for $what")
    }

    @Test
    fun theScheduleOfTheCheckedMemberIsLoadedIntoDayRows() {
        val filter = UserCheckStateHolder()
        val vm = viewModel(filter)
        var rows: List<ScheduleItem>? = null
        vm.viewModelScope.launch { vm.dayRows.collect { rows = it } }

        // The drawer's filter names Sam; the schedule asks for both directions, as on first show.
        val user = HydratedUser(User(sam, UserType.Child, "Sam Parker", "", false, 1), null, null, null)
        filter.userCheckStateMutable.value = FilterState(CheckState.CHECK_STATE_CHECKED.state, listOf(user to true))
        vm.setTimeFrame(TimeFrame.BOTH)

        val shown = awaitMain("schedule rows") { rows?.filterIsInstance<ScheduleItem.EventItem>()?.takeIf { it.isNotEmpty() } }
        val expected = runBlocking { api.getSchedule(listOf(3), 1, 150, "future").body()!!.schedule.map { it.id } }
        assertTrue(expected.isNotEmpty() && shown.map { it.event.baseEvent.eventKey.eventId }.containsAll(expected))
        // Rows are in date order.
        val dates = shown.map { it.event.baseEvent.date }
        assertEquals(dates.sorted(), dates)
    }

    @Test
    fun upcomingRowsStartingWithTodaysGameHaveNoGapRowBeforeIt() {
        val filter = UserCheckStateHolder()
        val vm = viewModel(filter)
        var rows: List<ScheduleItem>? = null
        vm.viewModelScope.launch { vm.dayRows.collect { rows = it } }
        val user = HydratedUser(User(sam, UserType.Child, "Sam Parker", "", false, 1), null, null, null)
        filter.userCheckStateMutable.value = FilterState(CheckState.CHECK_STATE_CHECKED.state, listOf(user to true))
        // data.json: Sam's upcoming schedule starts with today's semifinal.
        vm.setTimeFrame(TimeFrame.FUTURE)

        val shown = awaitMain("schedule rows") { rows?.takeIf { r -> r.any { it is ScheduleItem.EventItem } } }
        // The first row is today's game, not a gap row running from today back to yesterday.
        assertTrue(shown.first().toString(), shown.first() is ScheduleItem.EventItem)
    }

    @Test
    fun anRsvpWithANoteSavedInTheNoteDialogIsSentAndShownAfterAReload() {
        val events = events(db)
        runBlocking { events.saveEventsForUsers(listOf(sam), TimeFrame.FUTURE, 1) }
        // Sam's event with his unanswered RSVP, as the event card hands it to the dialog.
        val stored = runBlocking { db.eventFeedDao().observeAllEvents().first() }.first()
        val event = stored.copy(rsvps = listOf(HydratedRsvp(EventRsvp(stored.baseEvent.eventKey, sam, RsvpResponse.UNANSWERED), null, stored.baseEvent)))

        // The dialog as RsvpNoteDialogFragment sets it up (factory case 30), then its save button.

        val dialog = RsvpNoteDialogViewModel(UiActionChannel(), events)
        var saved = false
        dialog.viewModelScope.launch { dialog.noteFlow.collect { saved = true } }
        dialog.hydratedEvent = event
        dialog.uiState.value = RsvpNoteState(listOf(RsvpItem.EditableRsvp(RsvpChoice.Maybe, "running late", 3, "Sam Parker")), true)
        dialog.bindings.saveRsvps()
        awaitMain("the saved signal") { saved.takeIf { it } }

        // Reloading the schedule from the server gives the answer and the note.
        val reloaded = runBlocking { api.getSchedule(listOf(3), 1, 150, "future") }.body()!!.schedule
            .first { it.id == event.baseEvent.eventKey.eventId }.rsvp!!
        assertEquals(RsvpResponse.MAYBE_ATTENDING.key, reloaded.response)
        assertEquals("running late", reloaded.note)
    }

    @Test
    fun aScheduleLoadKeepsTheServersRsvpsSoTheCardShowsTheAnswerAndNote() {
        // data.json: Sam answered "going" with a note for the practice of event 1003.
        runBlocking { events(db).saveEventsForUsers(listOf(sam), TimeFrame.BOTH, 1) }
        val stored = runBlocking { db.eventFeedDao().observeAllEvents().first() }
        val practice = stored.first { it.baseEvent.eventKey.eventId == 1003 }
        val answer = app.feed.events.HomeFeedMapper.getRsvpItems(practice).single()
        assertEquals(RsvpChoice.Yes, answer.rsvp)
        assertEquals("Bringing snacks", answer.note)
        // Events with no answer on the server get their user's row too, so the card offers the quick RSVP.
        assertTrue(stored.all { it.rsvps?.isNotEmpty() == true })
    }

    /** A second screen that subscribes to the home feed while another one keeps it shared gets the stored events at once. */
    @Test
    fun aSecondScreenOnTheHomeFeedGetsTheStoredEvents() {
        val events = events(db)
        runBlocking { events.saveEventsForUsers(listOf(sam), TimeFrame.FUTURE, 1) }
        var firstSeen = false
        val firstScreen = CoroutineScope(Dispatchers.IO).launch { events.observeHomeFeed().collect { if (it.isNotEmpty()) firstSeen = true } }
        awaitMain("the first screen's events") { firstSeen.takeIf { it } }

        val second = runBlocking { withTimeoutOrNull(3000) { events.observeHomeFeed().first() } }
        firstScreen.cancel()
        assertTrue(second.toString(), second?.isNotEmpty() == true)
    }
}
