/*
 * Deletes the stored messages of one chat thread through the chat DAO.
 */
package app.repository

import com.fenrolin.mobile.data.model.ChatThreadKey
import kotlinx.coroutines.withContext

internal suspend fun ChatRepositoryImpl.chatThreadMessages(key: ChatThreadKey): Unit = withContext(scope) {
    chatDao.deleteMessagesForThread(key)
}
