/*
 * Turns a stream of chat message lists into lists of messages paired with their senders, looking
 * each sender up in the stored thread's user list. Each upstream list yields one emitted list in
 * the same order.
 */
package app.repository

import com.fenrolin.mobile.data.entity.ChatMessage
import com.fenrolin.mobile.data.model.ChatMessageWithSender
import com.fenrolin.mobile.data.model.ChatThreadKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ChatThreadMessagesFlow(
    private val ukChatMessageList: Flow<List<ChatMessage>>,
    private val chatRepository: ChatRepositoryImpl,
    private val ukChatThreadKey: ChatThreadKey
) : Flow<List<ChatMessageWithSender>> {

    override suspend fun collect(collector: FlowCollector<List<ChatMessageWithSender>>) {
        return ukChatMessageList.collect { chatMessageList ->
            val listOfChatMessageWithSender = chatMessageList.map { chatMessage ->

                val userOrNull =
                    chatRepository.chatDao.getChatThreadOrNull(ukChatThreadKey)?.let { unwrappedChatThreadOrNull ->
                        val userKey = chatMessage.senderUserKey

                        val listOfChatUser = unwrappedChatThreadOrNull.users
                        // Sender is null when the thread isn't stored, has no user list, or lacks
                        // a matching user key; the thread is re-read from the DAO for every
                        // message.
                        listOfChatUser?.find { chatUser ->
                            chatUser.userKey == userKey
                        }
                    }


                ChatMessageWithSender(
                    chatMessage = chatMessage,
                    user = userOrNull,
                    userId = chatMessage.senderUserKey.userId,
                )
            }
            collector.emit(listOfChatMessageWithSender)
        }
    }
}
