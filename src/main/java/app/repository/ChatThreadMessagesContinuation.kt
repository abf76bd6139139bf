/*
 * Fetches one chat thread's messages through the repository's API, running on the repository's
 * scope context and returning the untyped result.
 */
package app.repository

import com.fenrolin.mobile.data.model.ChatThreadKey
import kotlinx.coroutines.withContext

class ChatThreadMessagesContinuation(
    private val repository: ChatRepositoryImpl,
) {
    suspend operator fun invoke(
        chatThreadKey: ChatThreadKey,
    ): Any? = withContext(repository.scope) {
        // Passes the key's site and thread ids, plus a fixed third argument of 1.
        repository.api.getMessagesWithUserInfo(
            chatThreadKey.siteId,
            chatThreadKey.chatThreadId,
            1,
        )
    }
}
