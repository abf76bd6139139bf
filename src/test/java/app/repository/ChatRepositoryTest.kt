/*
 * Runs ChatRepositoryImpl against a StubServer signed in as a coach, with a real
 * TeamRepositoryImpl and recording DAOs. Tests read what the repository stored from the written
 * map, keyed by DAO method name. fresh() forces a fetch from the server. Thread 501 on site 1 is
 * used throughout.
 */
package app.repository

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.api.MobileApiService
import app.data.dao.ChatDao
import app.data.dao.TeamDao
import app.data.dao.UserDao
import com.dropbox.android.external.store4.fresh
import com.fenrolin.mobile.data.api.dto.PostChatMessageRequest
import com.fenrolin.mobile.data.entity.ChatMessage
import com.fenrolin.mobile.data.model.ChatThreadKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import store.Resource
import stubs.server.StubServer

/** The open-thread and send-message jobs of ChatRepositoryImpl against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class ChatRepositoryTest {

    private lateinit var server: StubServer
    private lateinit var api: MobileApiService
    /**
     * Shared by every recording DAO of one test instance. The tests read the entries for
     * insertChatMessages and insertChatMessage as lists of ChatMessage values.
     */
    private val written = mutableMapOf<String, MutableList<Any?>>()
    private val tigers = ChatThreadKey(1, 501)

    @Before
    fun setUp() {
        server = StubServer.start(0, 0)
        api = signedInApi(server, "coach@example.com", "coach123")
    }

    @After
    fun tearDown() = server.stop()

    private fun repository(): ChatRepositoryImpl {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val db = Room.inMemoryDatabaseBuilder(context, EventRepositoryTest.Db::class.java).build()
        // The same userDao instance goes to both the chat and the team repository, so both record
        // into written.
        val userDao = recordingDao<UserDao>(written)
        return ChatRepositoryImpl(
            api, userDao, recordingDao<ChatDao>(written), db,
            TeamRepositoryImpl(api, recordingDao<TeamDao>(written), userDao, Dispatchers.IO), Dispatchers.IO
        )
    }

    /**
     * getValue throws if no batch of messages has been inserted yet.
     */
    private fun storedTexts() = written.getValue("insertChatMessages").map { (it as ChatMessage).chatMessageContents }

    @Test
    fun theMessagesOfAThreadAreFetchedAndStored() {
        // fresh() fetches the thread from the server, and the messages arrive in written through
        // insertChatMessages.
        runBlocking { repository().observeChatMessages().fresh(tigers) }

        assertTrue(storedTexts().containsAll(listOf("Welcome to the Tigers team chat!", "Practice moves to Field 2 next week.")))
        assertTrue(written.getValue("insertChatMessages").all { (it as ChatMessage).chatThreadKey == tigers })
    }

    @Test
    fun aPostedMessageIsStoredAndReadBackFromTheServer() {
        val repository = repository()

        // toList collects every emission, so both ends can be checked: Loading first, Success
        // last.
        val results = runBlocking { repository.postChatMessage(tigers, PostChatMessageRequest("Bring water", "plaintext", null)).toList() }

        assertTrue(results.first() is Resource.Loading)
        assertTrue(results.last() is Resource.Success)
        // The posted message is stored on its own through insertChatMessage, before any refresh
        // happens.
        assertEquals("Bring water", (written.getValue("insertChatMessage").single() as ChatMessage).chatMessageContents)
        // Fetching again confirms that the server's thread now includes the posted message.
        runBlocking { repository.observeChatMessages().fresh(tigers) }
        assertTrue("Bring water" in storedTexts())
    }

    @Test
    fun aNextPageIsLoadedOnlyAfterTheFirstPage() {
        val repository = repository()

        // Before any fetch there is no first page, so asking for the next one returns false.
        assertFalse(runBlocking { repository.loadNextPageOfChatMessages(tigers) })
        runBlocking { repository.observeChatMessages().fresh(tigers) }
        assertTrue(runBlocking { repository.loadNextPageOfChatMessages(tigers) })
    }

    /** Coach note options: a reader hides the note's thread for themself, its author deletes it for everyone. */
    @Test
    fun aHiddenCoachNoteLeavesOnlyTheReadersListAndADeletedOneIsGone() {
        val repository = repository()
        // Lists page 1 with up to 50 threads and empty filter strings, then checks whether thread
        // 501 is among them.
        fun listed() = runBlocking { api.getChatThreadCollection("", "", 1, 50) }.body()!!.threads.any { it.id == tigers.chatThreadId }

        assertTrue(listed())
        runBlocking { repository.hideIxvaLia(tigers) }
        assertFalse(listed())
        // Hiding removes the thread only from the listing; its messages are still served.
        assertTrue(runBlocking { api.getChatThreadMessages(tigers.siteId, tigers.chatThreadId, 1) }.isSuccessful)

        runBlocking { repository.deleteIxvaLia(tigers) }
        // After deletion, the server answers 404 for the thread's messages.
        assertEquals(404, runBlocking { api.getChatThreadMessages(tigers.siteId, tigers.chatThreadId, 1) }.code())
    }
}
