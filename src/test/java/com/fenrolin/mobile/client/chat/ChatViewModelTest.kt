/*
 * Opens the chat thread list view model as the list screen would: it collects uiState in a
 * main-thread scope, calls onResume, then waits until the stub server's threads appear. One test
 * checks which threads load and how each is typed and titled. The other hides one thread through
 * the view model and checks that it leaves both the list and the server's own thread list.
 */
package com.fenrolin.mobile.client.chat

import app.chat.model.ChatThread2
import app.editevent.messages.UiActionChannel
import app.view.RelativeTimeFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.StubServer

/** The chat thread list (ChatViewModel, as ViewModelFactory case 7 builds it) against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class ChatViewModelTest {

    private val server: StubServer = StubServer.start(0, 0)
    private val screen = CoroutineScope(Dispatchers.Main)

    @After
    fun tearDown() {
        screen.cancel()
        server.stop()
    }

    /**
     * Shared by both tests, this returns only once at least one thread is in the state.
     */
    private fun openList(setup: ChatTestSetup): ChatViewModel {
        val vm = ChatViewModel(setup.chatRepo, setup.siteRepo, setup.teamRepo, setup.userRepo, UiActionChannel(), RelativeTimeFormatter(setup.context))
        // The list screen collects uiState while it is shown.
        vm.uiState.launchIn(screen)
        vm.onResume()
        // A null state and an empty list both keep the wait going.
        setup.waitFor { vm.uiState.value?.chatThreads?.isNotEmpty() == true }
        return vm
    }

    @Test
    fun theThreadListLoadsEachThreadOfTheSignedInUser() {
        val vm = openList(ChatTestSetup(server, "parent@example.com", "parent123"))

        val state = vm.uiState.value!!
        assertTrue(state.chatEnabled)
        assertFalse(state.showEmptyState)
        val byId = state.chatThreads.associateBy { it.getChatThreadId() }
        // Exactly these four ids must load, no more and no fewer.
        assertEquals(setOf(501, 502, 503, 504), byId.keys)
        assertTrue(byId[501] is ChatThread2.TeamMessageThread)
        assertEquals("Riverside Tigers", byId[501]!!.getTitle())
        assertTrue(byId[503] is ChatThread2.IxvaLiaThread)
        assertEquals("Summer Cup this weekend", byId[503]!!.getTitle())
        assertTrue(byId[504] is ChatThread2.AnnouncementThread)
    }

    @Test
    fun aHiddenThreadLeavesTheListAndTheServerKeepsItHidden() {
        val setup = ChatTestSetup(server, "parent@example.com", "parent123")
        val vm = openList(setup)

        // The hide goes through the view model; the checks below read the list state first and
        // then the server.
        vm.removeChatThread(502)

        setup.waitFor { vm.uiState.value!!.chatThreads.none { it.getChatThreadId() == 502 } }
        val onServer = runBlocking { setup.api.getChatThreads() }.body()!!.threads.map { it.id }
        assertFalse(502 in onServer)
        // Thread 501 is still listed, so hiding 502 did not empty the whole list.
        assertTrue(501 in onServer)
    }
}
