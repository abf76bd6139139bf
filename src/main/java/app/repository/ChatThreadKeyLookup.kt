/*
 * Looks up an existing chat thread key for a fixed user list and thread type by reading the stored
 * threads once, hydrating them through the repository, and returning the first match or null.
 */
package app.repository

import com.fenrolin.mobile.data.model.ChatThreadKey
import com.fenrolin.mobile.data.model.ChatThreadType
import com.fenrolin.mobile.data.model.UserKey
import util.firstEmission

class ChatThreadKeyLookup(
    private val repository: ChatRepositoryImpl,
    private val keys: List<UserKey>,
    private val chatThreadType: ChatThreadType
) {
    // Finds the stored thread whose participants are exactly the given users and whose type matches.
    suspend operator fun invoke(): ChatThreadKey? {
        return repository.chatDao.getChatThreads().firstEmission()?.let {
            repository.hydrateThreads(it)
        }?.firstOrNull {
            val baseChatThreadKeys = it.baseChatThread.users.map { baseUser -> baseUser.userKey }.toSet()
            val roomParticipantKeys = keys.toSet()
            // Set equality ignores order and duplicates, so keys [A, B, A] match a thread whose
            // users are B and A.
            baseChatThreadKeys == roomParticipantKeys && it.baseChatThread.chatThreadType == chatThreadType
        }?.baseChatThread?.chatThreadKey
    }
}
