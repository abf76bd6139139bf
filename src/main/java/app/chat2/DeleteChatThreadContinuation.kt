package app.chat2

import com.fenrolin.mobile.client.chat.ChatViewModel
import com.fenrolin.mobile.data.model.ChatThreadKey

internal suspend fun deleteChatThread(viewModel: ChatViewModel, thread: ChatThreadKey) {
    // Deletes the thread (a coach note or staff message) on the server and locally.
    viewModel.chatRepo.deleteIxvaLia(thread)
}
