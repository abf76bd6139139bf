/*
 * Loads one page of chat recipients into the view model's recipients value, using the role filter
 * only when roles are non-empty.
 */
package app.chat2

import com.fenrolin.mobile.client.chat.ChatDetailsViewModel
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun setData(roles: List<Int>?, viewModel: ChatDetailsViewModel, page: Int, size: Int) {
    val list = try {
        val repo = viewModel.chatRepo
        if (roles.isNullOrEmpty()) {
            repo.getChatThreadRecipients(page, size)
        } else {
            repo.getFilteredRecipients(page, size, roles)
        }
    } catch (e: CancellationException) {
        // Rethrown so that cancellation stops the coroutine instead of reaching the generic
        // handler below, which would otherwise catch it as an ordinary Exception.
        throw e
    } catch (e: Exception) {
        viewModel.handleApiException(e)
        // After reporting an API failure, the recipients value is set to an empty list.
        emptyList()
    }
    viewModel.recipients.value = list
}
