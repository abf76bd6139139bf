/*
 * Saves a chat thread response locally. It builds a ChatThread row from the response fields and
 * the given key and team, inserts it through the owner's chat DAO, and then inserts the thread's
 * last message if there is one. invoke returns the message insert's result as an Int, or null when
 * the response has no last message.
 */
package app.repository

import com.fenrolin.mobile.data.api.response.ChatThreadResponse
import com.fenrolin.mobile.data.model.ChatThreadKey
import com.fenrolin.mobile.data.model.TeamKey
import com.fenrolin.mobile.data.model.UserKey
import com.fenrolin.mobile.data.entity.ChatThread
import kotlinx.coroutines.withContext

class SaveChatThreadContinuation(
    private val owner: ChatRepositoryImpl,
    private val chatKey: ChatThreadKey,
    private val response: ChatThreadResponse,
    private val teamKeyParam: TeamKey
) {
    suspend fun invoke(): Int? {
        val chatType = response.type
        val unreadCount = response.unreadCount
        val lastMessageId = response.lastMessage?.id
        val siteIdVal = response.siteId
        // Converting the response to users runs in the owner.scope context rather than the
        // caller's.
        val chatUsers = withContext(owner.scope) { response.toUsers() }
        chatDao.insertChatThread(
            ChatThread(
                key = chatKey,
                type = chatType,
                teamKey = teamKeyParam,
                unreadCount = unreadCount,
                lastMessageId = lastMessageId,
                siteId = siteIdVal,
                chatUsers = chatUsers
            )
        )
        // A thread without a last message is still saved; only the message insert is skipped.
        val lastMessage = response.lastMessage ?: return null
        // The message author's key pairs the response's siteId with the message's userId.
        return chatDao.insertChatMessage(
            lastMessage.toChatMessage(chatKey, UserKey(response.siteId, lastMessage.userId))
        ).toInt()
    }

    /**
     * Reads through to the owner on each access, so inserts use whatever DAO the owner holds.
     */
    private val chatDao: ChatDao
        get() = owner.chatDao
}
