package app.announcement

import com.fenrolin.mobile.client.chat.announcement.AnnouncementDetailsViewModel
import com.fenrolin.mobile.data.model.ChatThreadKey
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the thread's last message and publishes it, together with the site name, as the announcement state.
 */
class LastMessageLoader(
    private val viewModel: AnnouncementDetailsViewModel,
    private val threadKey: ChatThreadKey
) : suspend (CoroutineScope) -> Unit {
    /**
     * The full message is fetched by its chatMessageId; only that id is taken from the thread's
     * last message.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val thread = viewModel.chatRepository.getChatThreadFromKey(threadKey)
        // The site is looked up even when the thread is missing
        val site = viewModel.siteRepository.getSite(threadKey.siteId)
        // If the thread, its last message or the stored message is null, nothing is published and
        // the state keeps its previous value.
        thread?.lastMessage?.let { baseChatMessage ->
            viewModel.chatRepository.getChatMessage(baseChatMessage.chatMessageId)?.let { baseChatMessage ->
                viewModel.mutableState.value =
                    AnnouncementDetailsContent(
                        baseChatMessage.title,
                        site?.siteName.orEmpty(),
                        baseChatMessage.chatMessageContents,
                    )
            }
        }
    }
}
