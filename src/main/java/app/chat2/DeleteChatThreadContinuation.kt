package app.chat2

import com.fenrolin.mobile.client.chat.ChatViewModel
import com.fenrolin.mobile.data.model.ChatThreadKey

internal suspend fun deleteChatThread(viewModel: ChatViewModel, thread: ChatThreadKey) {
    // Only calls markThreadRead with the key. No other repository call is made.
    viewModel.chatRepo.markThreadRead(thread)
}
