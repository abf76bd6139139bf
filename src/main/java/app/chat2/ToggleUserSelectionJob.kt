/*
 * Suspending callable that toggles the given user's selection in the view model's chat repository.
 */
package app.chat2

import com.fenrolin.mobile.client.chat.CreateChatRecipientViewModel

class ToggleUserSelectionJob(private val viewModel: CreateChatRecipientViewModel, private val userId: Int) {
    suspend operator fun invoke() {
        viewModel.chatRepository.toggleSelection(userId)
    }
}
