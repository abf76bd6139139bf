package com.fenrolin.mobile.client.start

import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.repository.signedInApi
import app.rsvp2.RsvpChoice
import app.rsvp2.RsvpEditorKt
import com.fenrolin.mobile.client.R
import com.fenrolin.mobile.client.rsvpdialogs.RsvpNoteDialogViewModel
import com.fenrolin.mobile.client.schedule.ScheduleFragment
import com.fenrolin.mobile.data.api.dto.CreateEventRequest
import com.fenrolin.mobile.data.api.response.RsvpResponse
import com.fenrolin.mobile.data.model.RepeatingFrequency
import com.fenrolin.mobile.data.model.TimeFrame
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import schedule.ScheduleItem

/** The schedule after sign-in and the quick RSVP on a schedule card, run as the start command's user steps. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w360dp-h640dp", application = StartHostApp::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScheduleRsvpTest {

    private var run: StartApp? = null

    @After
    fun tearDown() {
        System.clearProperty("flag.show-home-feed")
        run?.server?.stop()
    }

    /** Signed in as the parent, the schedule with its first events in. */
    private fun signedInSchedule(): ScheduleFragment {
        val run = StartApp.started().also { this.run = it }
        for (step in PushNotificationTest.SIGN_IN) run.step(step)
        run.step("wait 5000")
        return (run.activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment as ScheduleFragment
    }

    /** Signed in as the parent, the day of event 1003 (Sam's practice, answered "going" in data.json), selected as a tap on its calendar day does. */
    private fun signedInSamsPracticeDay() {
        val schedule = signedInSchedule()
        val practice = schedule.viewModel.days.filterIsInstance<ScheduleItem.EventItem>().first { it.event.baseEvent.eventKey.eventId == 1003 }
        schedule.viewModel.selectDate(practice.event.baseEvent.date)
        run!!.step("wait 500")
    }

    /** The first event dot of [date]'s cell on the calendar page on show (six rows from the week of the 1st). */
    private fun ScheduleFragment.dotOf(date: LocalDate): View {
        val pages = calendarView.layoutManager as LinearLayoutManager
        val page = pages.findViewByPosition(pages.findFirstCompletelyVisibleItemPosition()) as ViewGroup
        val i = ChronoUnit.DAYS.between(calendarView.findFirstVisibleDay()!!.date, date).toInt()
        return ScheduleFragment.DayViewHolder((page.getChildAt(i / 7) as ViewGroup).getChildAt(i % 7)).eventIndicator1
    }

    /** A practice the coach adds two months out, the only event on its day, deleted as the event screen does: its day's dot goes. */
    @Test
    fun aDayWhoseOnlyEventIsDeletedLosesItsDot() {
        val schedule = signedInSchedule()
        // No other event's day is on its calendar page (the stand-in calendar redraws a page whole).
        val start = LocalDate.now().plusMonths(2).atTime(18, 0)
        val coach = signedInApi(run!!.server, "coach@example.com", "coach123")
        runBlocking { coach.createEvents(1, CreateEventRequest(start, start.plusHours(1), 31, null, null, 1, 11, "Extra practice", 101, "PRACTICE", 1, RepeatingFrequency.NONE, false)) }
        runBlocking { schedule.viewModel.eventRepo.saveEventsForUsers(schedule.viewModel.userFilter.userCheckState.value.checkedUserKeys, TimeFrame.FUTURE, 1) }
        run!!.step("wait 500")
        val extra = schedule.viewModel.days.filterIsInstance<ScheduleItem.EventItem>().first { it.event.baseEvent.title == "Extra practice" }.event.baseEvent
        schedule.calendarView.scrollToDate(extra.date)
        run!!.step("wait 500")
        assertEquals(View.VISIBLE, schedule.dotOf(extra.date).visibility)

        runBlocking { schedule.viewModel.eventRepo.deleteEvent(extra, false).collect() }
        run!!.step("wait 500")
        assertEquals(View.GONE, schedule.dotOf(extra.date).visibility)
    }

    @Test
    fun aQuickRsvpOnTheFirstUpcomingCardIsSentToTheServer() {
        signedInSamsPracticeDay()
        // Its card is composed with Sam's RSVP buttons; "No" is sent to the server.
        run!!.step("tap No")

        val api = signedInApi(run!!.server, "parent@example.com", "parent123")
        val answer = runBlocking { api.getSchedule(listOf(3), 1, 150, "future") }.body()!!.schedule.first { it.id == 1003 }.rsvp!!
        assertEquals(RsvpResponse.NOT_ATTENDING.key, answer.response)
    }

    /** A note typed up to the 500-character limit in the card's note dialog is kept whole and sent with the RSVP. */
    @Test
    fun aNoteOfTheFullLimitIsSentWhole() {
        signedInSamsPracticeDay()
        run!!.step("tap Edit note")
        val note = "a".repeat(500)
        run!!.step("type field:0 $note")
        run!!.step("tap Save")

        val api = signedInApi(run!!.server, "parent@example.com", "parent123")
        val answer = runBlocking { api.getSchedule(listOf(3), 1, 150, "future") }.body()!!.schedule.first { it.id == 1003 }.rsvp!!
        assertEquals(note, answer.note)
    }

    /** A note typed in the card's note dialog, not yet saved, is still there after the screen turns (the activity made again). */
    @Test
    fun anUnsavedNoteOutlivesATurnOfTheScreen() {
        signedInSamsPracticeDay()
        run!!.step("tap Edit note")
        run!!.step("type field:0 Running late")
        run!!.controller.recreate()
        run!!.activity = run!!.controller.get()
        run!!.step("wait 500")

        val dialog = ViewModelProvider(run!!.activity as FragmentActivity).get(RsvpNoteDialogViewModel::class.java)
        assertEquals("Running late", dialog.uiState.value.rsvps.first().note)
    }

    @Test
    fun afterSignInTheListStartsAtTodaysGameWithBothTeamsNamed() {
        val schedule = signedInSchedule()
        // Today is selected with the first events stored (not with the empty list before them): the list starts at today's semifinal.
        val list = schedule.requireView().findViewById<RecyclerView>(R.id.schedule_recycler)!!
        val first = schedule.viewModel.days[(list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()] as ScheduleItem.EventItem
        assertEquals(3004, first.event.baseEvent.eventKey.eventId)
        // Its opponent is named: the schedule loads again after the team stores are cleared on sign-in.
        assertEquals("Lions SC", first.event.gameState!!.awayTeam!!.teamName)
    }

    /**
     * With the home feed on, a schedule load ends in RefreshEvent, which reloads the home feed (not the user data,
     * whose team refresh loads the schedule again), so the schedule settles after a load.
     */
    @Test
    fun withTheHomeFeedOnTheScheduleSettlesAfterItsLoad() {
        System.setProperty("flag.show-home-feed", "true")
        val run = StartApp.started().also { this.run = it }
        for (step in PushNotificationTest.SIGN_IN) run.step(step)
        run.step("tap Schedule")
        run.step("wait 5000")
        val schedule = (run.activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment as ScheduleFragment
        val load = schedule.viewModel.pendingOperation
        run.step("wait 5000")
        assertSame(load, schedule.viewModel.pendingOperation)
    }

    /** A card's RSVP row (auto-sized name, as in RsvpListKt) given a shorter name in its place takes back the full 14sp. */
    @Test
    fun anRsvpRowGivenAShorterNameTakesBackTheFullSize() {
        val run = StartApp.started().also { this.run = it }
        val name = mutableStateOf("Maximiliana Alexandrina Montgomery-Worthington")
        val view = ComposeView(run.activity!!)
        view.setContent { RsvpEditorKt.RsvpEditor(name.value, RsvpChoice.None, { }, null, currentComposer, 0, 8) }
        run.activity!!.addContentView(view, ViewGroup.LayoutParams(600, ViewGroup.LayoutParams.WRAP_CONTENT))
        run.step("wait 500")
        name.value = "Sam"
        run.step("wait 500")

        fun layouts(node: SemanticsNode): List<TextLayoutResult> = node.children.flatMap { layouts(it) } +
            mutableListOf<TextLayoutResult>().also { node.config.getOrNull(SemanticsActions.GetTextLayoutResult)?.action?.invoke(it) }
        val sam = layouts((view.getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode)
            .single { it.layoutInput.text.text == "Sam" }
        assertEquals(14f, sam.layoutInput.style.fontSize.value)
    }
}
