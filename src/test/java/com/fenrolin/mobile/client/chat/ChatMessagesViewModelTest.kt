/*
 * Builds the open-thread view model on ChatTestSetup's repositories, an in-memory database and the
 * stub server, and drives it the way the screen does: load a thread, then act on it. One test
 * sends a message and checks it both on the server and in the Room message stream the thread
 * reads. The other test stores the thread list first, opens a direct-message thread and records
 * every value mIsConversationGroup emits. Both tests poll with waitFor, which runs the main looper
 * between checks.
 */
package com.fenrolin.mobile.client.chat

import androidx.lifecycle.SavedStateHandle
import app.chat2.ChatSocketManager
import app.chat2.SendChatMessageContinuation.sendChatMessage
import app.editevent.messages.UiActionChannel
import com.fenrolin.mobile.data.api.dto.PostChatMessageRequest
import com.fenrolin.mobile.data.model.ChatThreadKey
import com.dropbox.android.external.store4.fresh
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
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

/** An open chat thread (ChatMessagesViewModel, as ViewModelFactory case 6 builds it) against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class ChatMessagesViewModelTest {

    private val server: StubServer = StubServer.start(0, 0)
    /**
     * Collectors launched here run on the main looper, which waitFor drives; tearDown cancels them
     * before it stops the server.
     */
    private val screen = CoroutineScope(Dispatchers.Main)

    @After
    fun tearDown() {
        screen.cancel()
        server.stop()
    }

    @Test
    fun aSentMessageReachesTheServerAndIsReadBackIntoTheOpenThread() {
        val setup = ChatTestSetup(server, "parent@example.com", "parent123")
        val vm = ChatMessagesViewModel(setup.chatRepo, setup.userRepo, setup.teamRepo,
            ChatSocketManager(null, setup.db.chatDao(), setup.db.userDao()), setup.db.userDao(), UiActionChannel(), SavedStateHandle())
        val tigers = ChatThreadKey(1, 501)
        vm.loadChatThread(tigers)
        // Each call reads the current message list from Room afresh, so waitFor can poll it until
        // the view model's writes land.
        val stored = { runBlocking { setup.db.chatDao().observeMessages(tigers).first() }.map { it.chatMessageContents } }
        setup.waitFor { "Practice moves to Field 2 next week." in stored() }

        runBlocking { vm.sendChatMessage(tigers, PostChatMessageRequest("Sam will bring the cones", "plaintext", null)) }

        // Asks the server directly, bypassing the Room cache, so this checks the send itself
        // rather than a local copy.
        val onServer = runBlocking { setup.api.getChatThreadMessages(1, 501, 1) }.body()!!.messages.map { it.contentValue }
        assertTrue("Sam will bring the cones" in onServer)
        // The open thread's message stream reads it back.
        setup.waitFor { "Sam will bring the cones" in stored() }
    }

    @Test
    fun aOneToOneDirectMessageIsNoGroupConversation() {
        val setup = ChatTestSetup(server, "parent@example.com", "parent123")
        // The thread list stored, as the chat list has it before a thread is opened.
        val siteIds = runBlocking { setup.siteRepo.getAllSites() }.map { it.siteId }
        val userIds = runBlocking { setup.userRepo.getCurrentUserIds() }.map { it.userId }
        runBlocking { setup.chatRepo.observeChatThreads(userIds, siteIds, true).fresh(emptyList<Int>()) }
        val vm = ChatMessagesViewModel(setup.chatRepo, setup.userRepo, setup.teamRepo,
            ChatSocketManager(null, setup.db.chatDao(), setup.db.userDao()), setup.db.userDao(), UiActionChannel(), SavedStateHandle())
        val groups = mutableListOf<Boolean>()
        // Collection starts before the thread is loaded, so the first emission is caught too.
        vm.mIsConversationGroup.onEach { groups += it }.launchIn(screen)

        // Pat Parker's direct messages with Carla Coach (thread 502: the two of them).
        vm.loadChatThread(ChatThreadKey(1, 502))

        setup.waitFor { vm.mOtherUsers.isNotEmpty() && groups.isNotEmpty() }
        assertEquals(listOf("Carla Coach"), vm.mOtherUsers.map { it.fullName })
        // The list holds exactly one value, false, so the flow never reported a group for this
        // thread.
        assertEquals(listOf(false), groups)
    }
}
