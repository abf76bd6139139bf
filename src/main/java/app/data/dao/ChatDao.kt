/*
 * Declares the storage operations for chat threads and their messages: Flow observers, suspend
 * reads, inserts and deletes. Two methods have bodies built only from the abstract ones: one
 * removes a thread together with its messages, and one inserts a single message through the list
 * insert.
 */
package app.data.dao

import com.fenrolin.mobile.data.entity.ChatMessage
import com.fenrolin.mobile.data.entity.ChatThread
import com.fenrolin.mobile.data.model.ChatThreadKey
import com.fenrolin.mobile.data.model.TeamKey
import kotlinx.coroutines.flow.Flow

interface ChatDao {
    // Threads
    fun observeChatThreads(): Flow<List<ChatThread>>

    fun observeMessagesForThread(key: ChatThreadKey?): Flow<ChatThread?>

    suspend fun getChatThreadOrNull(key: ChatThreadKey): ChatThread?

    suspend fun findChatThread(key: ChatThreadKey): ChatThread?

    suspend fun insertChatThread(thread: ChatThread)

    suspend fun resetChatMessagesPagination()

    suspend fun updateLastRead(key: ChatThreadKey)

    // Messages
    fun observeMessages(key: ChatThreadKey): Flow<List<ChatMessage>>

    suspend fun insertChatMessages(messages: List<ChatMessage>): List<Long>

    suspend fun findMessageById(id: Long): ChatMessage?

    // Utility
    suspend fun deleteMessagesForThread(threadKey: ChatThreadKey)

    suspend fun deleteChatThread(key: ChatThreadKey)

    /**
     * The thread's messages are deleted first, then the thread itself, both by the same key.
     */
    suspend fun deleteChatThreadAndMessages(key: ChatThreadKey) {
        deleteMessagesForThread(key)
        deleteChatThread(key)
    }

    suspend fun deleteAllChatMessages()

    suspend fun deleteAllChatThreads()

    // Inserts a single message and returns its row id as an Int
    suspend fun insertChatMessage(message: ChatMessage): Int {
        // The message is wrapped in a one-element list, and the first returned id is used. first()
        // throws NoSuchElementException if the list insert returns no ids. toInt() keeps the low
        // 32 bits of the Long, so 5L becomes 5.
        return insertChatMessages(listOf(message)).first().toInt()
    }

    // Find a thread for a team
    suspend fun findThreadByTeam(teamKey: TeamKey): ChatThread?

    fun observeThreadCount(): Flow<Int>

    suspend fun deleteChatMessage(id: Long)
}
