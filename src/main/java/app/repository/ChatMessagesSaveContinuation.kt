/*
 * Converts a thread-messages response into chat message entities tagged with the key's site id,
 * orders them by creation time and passes them to the chat DAO for insertion. Invoking the object
 * runs this whole step and returns what the insert returns.
 */
package app.repository

import com.fenrolin.mobile.data.api.response.ChatThreadMessagesResponse
import com.fenrolin.mobile.data.entity.ChatMessage
import com.fenrolin.mobile.data.model.ChatThreadKey
import kotlinx.coroutines.CoroutineScope
import java.util.Comparator

class ChatMessagesSaveContinuation(
    repository: ChatRepositoryImpl,
    response: ChatThreadMessagesResponse,
    key: ChatThreadKey
) : suspend (CoroutineScope) -> Any? {

    private val repository: ChatRepositoryImpl = repository
    private val response: ChatThreadMessagesResponse = response
    private val ChamberKey: ChatThreadKey = key

    override suspend operator fun invoke(scope: CoroutineScope): Any? {
        val msgs = response.messages.map {
            it.toChatMessage(ChamberKey.siteId)
        }
        // sortedWith is stable, so messages with equal creation times keep their response order.
        return repository.chatDao.insertChatMessages(
            msgs
                .sortedWith(
                    ChatMessageComparator
                )
        )
    }

    internal object ChatMessageComparator : Comparator<ChatMessage> {
        override fun compare(o1: ChatMessage, o2: ChatMessage): Int {
            return compareValues(o1.createdDateTime, o2.createdDateTime)
        }
    }
}
