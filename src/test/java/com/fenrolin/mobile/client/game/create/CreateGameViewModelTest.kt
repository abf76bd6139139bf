/*
 * Creates a game the way the create-game screen does: init with a picked type, site and program,
 * then set the home team and an external away team through onUpdateGameOption, then save. Each
 * test builds its own API client, in-memory database and view model. The first two tests collect
 * UiActions in the view model's scope until a CloseAction shows the save finished, then look the
 * game up in the server's future schedule. The last test only moves dates and times on the form
 * and reads back the end from uiModel.
 */
package com.fenrolin.mobile.client.game.create

import android.content.Context
import android.os.Looper
import androidx.lifecycle.viewModelScope
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.editevent.messages.UiAction
import app.editevent.messages.UiActionChannel
import app.repository.UserPermissionRepository
import app.repository.recordingDao
import app.repository.eventRepository
import app.repository.signedInApi
import com.fenrolin.mobile.client.game.GameOption
import com.fenrolin.mobile.data.entity.Program
import com.fenrolin.mobile.data.entity.Site
import com.fenrolin.mobile.data.entity.Team
import com.fenrolin.mobile.data.model.EventType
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
import java.time.LocalDateTime
import java.time.LocalTime

/** The create-game screen's view model as CreateGameFragment drives it: type, site and program, then a home team and an external away team from the option screens, save and confirm; the server keeps the game. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class CreateGameViewModelTest {

    /**
     * JUnit builds a new instance for each test method, so each test gets its own server.
     */
    private val server = StubServer.start(0, 0)

    @After
    fun tearDown() = server.stop()

    @Test
    fun aNewGameAgainstAnExternalTeamIsKeptByTheServer() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        com.fenrolin.mobile.client.App.appContext = java.lang.ref.WeakReference(context)
        val api = signedInApi(server, "coach@example.com", "coach123")
        val db = Room.inMemoryDatabaseBuilder(context, MainDatabase::class.java).build()
        val events = eventRepository(context.getSharedPreferences("create-game-test", 0), api, db)
        val channel = UiActionChannel()
        val vm = CreateGameViewModel(channel, events, recordingDao<UserPermissionRepository>(mutableMapOf()))
        val actions = mutableListOf<UiAction>()
        // The collector runs in viewModelScope on the main looper, so actions only arrive while
        // the loop below idles that looper.
        vm.viewModelScope.launch { channel.latestAction.collect { actions += it } }

        // What the type and option pickers hand on: regular season, Riverside Youth Soccer, Spring League.
        val program = ProgramKey(1, 11)
        val option = GameOption(EventType.GAME_REGULAR_SEASON, Site(1, "Riverside Youth Soccer", 10, true, "", true), Program(program, "Spring League"))
        vm.init(1, option, 1)
        // The home-team list and the add-external-team screen send their picks back (GAME_OPTION).
        vm.onUpdateGameOption(option.copy(homeTeam = Team(TeamKey(1, 101), "Riverside Tigers", program, 10, "", 1), externalAwayTeam = "Hill Valley United"))
        vm.updateDescription("Bring shin guards")
        vm.saveGame(true)

        // Runs up to 200 rounds, about 10 s. return@repeat ends only the current round, so once a
        // CloseAction arrives, the remaining rounds idle the looper without sleeping and the wait
        // ends quickly.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (actions.any { it is app.editevent.messages.CloseAction }) return@repeat
            Thread.sleep(50)
        }
        // The collected actions serve as the failure message, so a timeout shows what did arrive.
        assertTrue(actions.toString(), actions.any { it is app.editevent.messages.CloseAction })
        val schedule = runBlocking { api.getSchedule(listOf(1), 1, 150, "future") }.body()!!.schedule
        // The game is matched on its home team, the external away team's name and the description
        // together.
        assertTrue(schedule.any { it.metadata.homeTeamId == 101 && it.metadata.awayTeam?.name == "Hill Valley United" && it.description == "Bring shin guards" })
        db.close()
    }

    @Test
    fun aNewGameIsKeptAtTheStartTheFormShowed() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        com.fenrolin.mobile.client.App.appContext = java.lang.ref.WeakReference(context)
        val api = signedInApi(server, "coach@example.com", "coach123")
        val db = Room.inMemoryDatabaseBuilder(context, MainDatabase::class.java).build()
        val channel = UiActionChannel()
        val vm = CreateGameViewModel(channel, eventRepository(context.getSharedPreferences("create-game-test", 0), api, db), recordingDao<UserPermissionRepository>(mutableMapOf()))
        val actions = mutableListOf<UiAction>()
        vm.viewModelScope.launch { channel.latestAction.collect { actions += it } }

        val program = ProgramKey(1, 11)
        val option = GameOption(EventType.GAME_REGULAR_SEASON, Site(1, "Riverside Youth Soccer", 10, true, "", true), Program(program, "Spring League"))
        // The time is taken before init, so the form's default start is computed after this
        // moment.
        val opened = LocalDateTime.now()
        vm.init(1, option, 1)
        vm.onUpdateGameOption(option.copy(homeTeam = Team(TeamKey(1, 101), "Riverside Tigers", program, 10, "", 1), externalAwayTeam = "Hill Valley United"))
        vm.updateDescription("Friendly at the form's start")
        vm.saveGame(true)

        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (actions.any { it is app.editevent.messages.CloseAction }) return@repeat
            Thread.sleep(50)
        }
        // single fails if the description matches no event or more than one.
        val saved = runBlocking { api.getSchedule(listOf(1), 1, 150, "future") }.body()!!.schedule
            .single { it.description == "Friendly at the form's start" }
        // The form shows a start one hour from its opening; that start is the one saved.
        assertTrue(saved.fromTime.toString(), Duration.between(opened, saved.fromTime).toMinutes() in 59..60)
        db.close()
    }

    /** An end two days on at 09:00, earlier in the day than the 14:00 start: picking the next day as the start date keeps that end. */
    @Test
    fun aLaterDaysEndKeepsItsTimeWhenTheStartDateIsPicked() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        com.fenrolin.mobile.client.App.appContext = java.lang.ref.WeakReference(context)
        val api = signedInApi(server, "coach@example.com", "coach123")
        val db = Room.inMemoryDatabaseBuilder(context, MainDatabase::class.java).build()
        val vm = CreateGameViewModel(UiActionChannel(), eventRepository(context.getSharedPreferences("create-game-test", 0), api, db), recordingDao<UserPermissionRepository>(mutableMapOf()))
        val program = ProgramKey(1, 11)
        vm.init(1, GameOption(EventType.GAME_REGULAR_SEASON, Site(1, "Riverside Youth Soccer", 10, true, "", true), Program(program, "Spring League")), 1)
        // Worked case: with start date D at 14:00, the end is set to D+2 at 09:00. Moving the
        // start to D+1 at 14:00 still leaves that end 19 hours after the start, and the end must
        // stay as picked.
        vm.onSelectStartTime(LocalTime.of(14, 0))
        val start = vm.uiModel.get()!!.startDateTime!!.toLocalDate()
        vm.onSelectEndDate(start.plusDays(2))
        vm.onSelectEndTime(LocalTime.of(9, 0))
        vm.onSelectStartDate(start.plusDays(1))
        assertEquals(start.plusDays(2).atTime(9, 0), vm.uiModel.get()!!.endDateTime)
        db.close()
    }
}
