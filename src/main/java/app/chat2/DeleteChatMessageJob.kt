package app.chat2

import com.fenrolin.mobile.client.chat.ChatMessagesViewModel
import com.fenrolin.mobile.data.entity.ChatMessage

class DeleteChatMessageJob(private val viewModel: ChatMessagesViewModel, private val message: ChatMessage) {
    /**
     * Suspends until the repository call returns, so call it from a coroutine.
     */
    suspend operator fun invoke() {
        viewModel.chatRepository.deleteChatMessage(message)
    }
}
