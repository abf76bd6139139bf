package com.fenrolin.mobile.client.chat.ixvalia

import app.chat.thread.IxvaLiaUiState
import app.editevent.messages.UiActionChannel
import com.dropbox.android.external.store4.fresh
import com.fenrolin.mobile.client.chat.ChatTestSetup
import com.fenrolin.mobile.data.model.ChatThreadKey
import com.fenrolin.mobile.data.model.TeamKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.StubServer

/** Coach notes (ViewIxvaLiaViewModel, as ViewModelFactory case 44 builds it) against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class CoachNoteTest {

    private val server: StubServer = StubServer.start(0, 0)
    private val screen = CoroutineScope(Dispatchers.Main)

    @After
    fun tearDown() {
        screen.cancel()
        server.stop()
    }

    /** Opens a coach note as the screen does (its nav args into paramsFlow) and returns what it shows. */
    private fun read(setup: ChatTestSetup, key: ChatThreadKey, teamKey: TeamKey, programId: Int): IxvaLiaUiState {
        // The thread list has stored the thread before a note is opened from it.
        runBlocking { setup.chatRepo.observeChatThreads(emptyList(), emptyList(), true).fresh(Any()) }
        val vm = ViewIxvaLiaViewModel(UiActionChannel(), setup.chatRepo, setup.teamRepo, setup.userRepo)
        var shown: IxvaLiaUiState? = null
        vm.domainStateSource.onEach { shown = it }.launchIn(screen)
        vm.paramsFlow.tryEmit(ViewIxvaLiaViewModel.InternalParams(teamKey, key, null, programId))
        setup.waitFor { shown != null }
        return shown!!
    }

    @Test
    fun aParentReadsTheTeamsCoachNote() {
        val note = read(ChatTestSetup(server, "parent@example.com", "parent123"), ChatThreadKey(1, 503), TeamKey(1, 101), 12)

        assertEquals("Summer Cup this weekend", note.title)
        assertEquals("Pool play starts at 9:00. Please arrive by 8:30 in the home kit.", note.contents)
        assertEquals("Riverside Tigers", note.threadTo)
        assertEquals("Carla C", note.threadFrom)
        // Not the parent's own note, so a private reply is offered.
        assertTrue(note.enableReply)
        assertTrue(note.isUrgent)
    }
}
