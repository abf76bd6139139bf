/*
 * Returns the name of the thread's site, or null when the site repository finds no site.
 */
package app.chat2

import com.fenrolin.mobile.client.chat.ChatViewModel
import com.fenrolin.mobile.data.model.HydratedChatThread

internal suspend fun chatThreadSiteName(viewModel: ChatViewModel, thread: HydratedChatThread): String? {
    return viewModel.siteRepo.getSite(thread.baseChatThread.siteId)?.siteName
}
