/*
 * Builds a ChatThread entity from a chat thread API response, keying the thread, and any team, by
 * the response's site id.
 */
package app.repository

import com.fenrolin.mobile.data.api.response.ChatThreadResponse
import com.fenrolin.mobile.data.entity.ChatThread
import com.fenrolin.mobile.data.model.ChatThreadKey
import com.fenrolin.mobile.data.model.TeamKey
import kotlinx.coroutines.withContext

internal class PushChatThreadMapper(
  private val repository: ChatRepositoryImpl
) {
  suspend fun map(response: ChatThreadResponse) = with(response) {
    ChatThread(
      ChatThreadKey(siteId, id),
      type = type,
      teamKey = if (contextType == ChatThreadResponse.ContextType.Team) {
        TeamKey(siteId, contextId)
      } else {
        null
      },
      unreadCount = unreadCount,
      lastMessageId = lastMessage?.id,
      lastMessageSiteId = siteId,
      chatUsers = withContext(repository.dispatcher) { chatUsers(repository) }
    )
  }
}
