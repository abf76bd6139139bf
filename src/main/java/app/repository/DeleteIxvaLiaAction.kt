/*
 * Updates a chat thread's last-read state locally, then requests its deletion from the API with
 * the given flag.
 */
package app.repository

import com.fenrolin.mobile.data.model.ChatThreadKey
import timber.log.Timber

internal class DeleteIxvaLiaAction(
    private val repository: ChatRepositoryImpl,
    private val chatThreadKey: ChatThreadKey,
    private val deleteFlag: Boolean
) {

    suspend operator fun invoke(): Any? {
        repository.chatDao.updateLastRead(chatThreadKey)
        // A failed delete is logged and yields Unit instead of throwing, and the earlier last-read
        // update stays.
        return runCatching {
            repository.dataApi.deleteChatThread(
                chatThreadKey.siteId,
                chatThreadKey.chatThreadId,
                deleteFlag
            )
        }.getOrElse {
            Timber.e(it, "Error in hideChatThread(), chatThreadKey: $chatThreadKey")
            Unit
        }
    }
}
