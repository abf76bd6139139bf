/*
 * Converts a chat message response into a stored message tagged with the thread key's site id and
 * inserts it through the chat DAO.
 */
package app.repository

import com.fenrolin.mobile.data.api.response.ChatMessageResponse
import com.fenrolin.mobile.data.model.ChatThreadKey

class SaveChatMessageLambda(
    private val response: ChatMessageResponse,
    private val threadKey: ChatThreadKey,
    private val repository: ChatRepositoryImpl
) {
    suspend operator fun invoke() = repository.chatDao.insertChatMessage(
        response.toChatMessage(threadKey.siteId)
    )
}
