package com.fenrolin.mobile.client.event.create

import android.content.Context
import android.os.Looper
import androidx.lifecycle.viewModelScope
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.editevent.messages.UiAction
import app.editevent.messages.UiActionChannel
import app.repository.eventRepository
import app.repository.signedInApi
import com.fenrolin.mobile.client.event.EventOption
import com.fenrolin.mobile.data.entity.Program
import com.fenrolin.mobile.data.entity.Site
import com.fenrolin.mobile.data.entity.Team
import com.fenrolin.mobile.data.model.ProgramKey
import com.fenrolin.mobile.data.model.TeamKey
import com.fenrolin.mobile.data.storage.MainDatabase
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.StubServer
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime

/** The create-event screen's view model as CreateEventFragment drives it: picked options, a title, save and confirm; the server keeps the event at the start the form showed. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class CreateEventViewModelTest {

    private val server = StubServer.start(0, 0)

    @After
    fun tearDown() = server.stop()

    /** The form as the coach opens it for a Riverside Tigers practice, on [db]. */
    private fun tigersPracticeForm(db: MainDatabase): CreateEventViewModel {
        val context = ApplicationProvider.getApplicationContext<Context>()
        com.fenrolin.mobile.client.App.appContext = java.lang.ref.WeakReference(context)
        val api = signedInApi(server, "coach@example.com", "coach123")
        val vm = CreateEventViewModel(UiActionChannel(), eventRepository(context.getSharedPreferences("create-event-test", 0), api, db))
        val program = ProgramKey(1, 11)
        vm.init(1, EventOption("PRACTICE", Site(1, "Riverside Youth Soccer", 10, true, ""), Program(program, "Spring League"),
            Team(TeamKey(1, 101), "Riverside Tigers", program, 10, "", 1)))
        return vm
    }

    @Test
    fun aNewEventSavedFromThePickedOptionsIsKeptByTheServer() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The UI model's defaults read their strings through App's context, as in the app.
        com.fenrolin.mobile.client.App.appContext = java.lang.ref.WeakReference(context)
        val api = signedInApi(server, "coach@example.com", "coach123")
        val db = Room.inMemoryDatabaseBuilder(context, MainDatabase::class.java).build()
        val events = eventRepository(context.getSharedPreferences("create-event-test", 0), api, db)
        val channel = UiActionChannel()
        val vm = CreateEventViewModel(channel, events)
        val actions = mutableListOf<UiAction>()
        vm.viewModelScope.launch { channel.latestAction.collect { actions += it } }

        // What the type and option pickers hand on: Practice, Riverside Youth Soccer, Spring League, Riverside Tigers.
        val program = ProgramKey(1, 11)
        val opened = LocalDateTime.now()
        vm.init(1, EventOption("PRACTICE", Site(1, "Riverside Youth Soccer", 10, true, ""), Program(program, "Spring League"),
            Team(TeamKey(1, 101), "Riverside Tigers", program, 10, "", 1)))
        vm.setTitle("Extra practice")
        vm.saveEvent(true)

        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (actions.any { it is app.editevent.messages.CloseAction }) return@repeat
            Thread.sleep(50)
        }
        assertTrue(actions.toString(), actions.any { it is app.editevent.messages.CloseAction })
        val schedule = runBlocking { api.getSchedule(listOf(1), 1, 150, "future") }.body()!!.schedule
        val saved = schedule.single { it.metadata.title == "Extra practice" && it.teamId == 101 }
        // The form shows a start one hour from its opening; that start is the one saved.
        assertTrue(saved.fromTime.toString(), Duration.between(opened, saved.fromTime).toMinutes() in 59..60)
        db.close()
    }

    /** An event ending on the same day of the year some years on: an end time earlier in the day than the start is kept. */
    @Test
    fun anEndTimeBeforeTheStartTimeOnALaterYearsSameDayIsKept() {
        val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), MainDatabase::class.java).build()
        val vm = tigersPracticeForm(db)
        vm.onSelectStartTime(LocalTime.of(14, 0))
        val start = vm.uiModel.get()!!.startDateTime!!.toLocalDate()
        val end = LocalDate.ofYearDay(start.year + 4, start.dayOfYear)
        vm.onSelectEndDate(end)
        vm.onSelectEndTime(LocalTime.of(9, 0))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(end.atTime(9, 0), vm.uiModel.get()!!.endDateTime)
        db.close()
    }

    /** An end two days on at 09:00, earlier in the day than the 14:00 start: picking the next day as the start date keeps that end. */
    @Test
    fun aLaterDaysEndKeepsItsTimeWhenTheStartDateIsPicked() {
        val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), MainDatabase::class.java).build()
        val vm = tigersPracticeForm(db)
        vm.onSelectStartTime(LocalTime.of(14, 0))
        val start = vm.uiModel.get()!!.startDateTime!!.toLocalDate()
        vm.onSelectEndDate(start.plusDays(2))
        vm.onSelectEndTime(LocalTime.of(9, 0))
        vm.onSelectStartDate(start.plusDays(1))
        assertEquals(start.plusDays(2).atTime(9, 0), vm.uiModel.get()!!.endDateTime)
        db.close()
    }
}
