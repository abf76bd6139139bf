/*
 * Hides a chat thread for the current user, who is the thread member flagged as me.
 */
package app.chat2

import com.fenrolin.mobile.client.chat.ChatViewModel
import com.fenrolin.mobile.data.model.ChatThreadKey
import kotlinx.coroutines.flow.firstOrNull

internal suspend fun hideChatThread(viewModel: ChatViewModel, thread: ChatThreadKey) {
    // Only the first emitted snapshot is read; with no thread or no such member, it returns
    // without hiding anything.
    val user = viewModel.chatRepo.observeChatThread(thread).firstOrNull()?.baseChatThread?.users?.firstOrNull { it.isMe } ?: return
    viewModel.chatRepo.hideThread(thread, user.userKey.userId)
}
