/*
 * Suspending job, run with a coroutine scope, that deletes the given chat message through the view
 * model's chat repository.
 */
package app.chat2

import com.fenrolin.mobile.client.chat.ChatMessagesViewModel
import com.fenrolin.mobile.data.entity.ChatMessage
import kotlinx.coroutines.CoroutineScope

class DeleteChatMessageJob(private val viewModel: ChatMessagesViewModel, private val message: ChatMessage) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.chatRepository.deleteChatMessage(message)
    }
}
