/*
 * Turns each InternalParams from the shared upstream into one DomainState for the wrapped
 * downstream collector. For each value it fetches the thread's messages, pairs the first message
 * with its sender, looks up the thread, picks a Team or DM domain from the thread type, and emits
 * the assembled state. A missing message, thread or thread type is logged and that value is
 * dropped without emitting anything.
 */
package app.ixvalia

import com.fenrolin.mobile.client.chat.ixvalia.ViewIxvaLiaViewModel
import com.fenrolin.mobile.data.model.ChatThreadType
import com.dropbox.android.external.store4.fresh
import com.fenrolin.mobile.data.model.ChatMessageWithSender
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber as a_2

class IxvaLiaChatMapper(
    private val collector: FlowCollector<ViewIxvaLiaViewModel.DomainState>,
    private val viewModel: ViewIxvaLiaViewModel
) : FlowCollector<ViewIxvaLiaViewModel.InternalParams> {

    override suspend fun emit(value: ViewIxvaLiaViewModel.InternalParams) {
        val params = value

        // Store from the repository, keyed by chat thread key; the suspending fresh call below
        // waits for a new fetch for that key.
        val co = viewModel.chatRepo.observeChatMessages()
        // Takes the first message of the thread's fetched message list, with its sender from the
        // thread's users
        val message = co.fresh(value.chatThreadKey)
            .firstOrNull()
            ?.let { m -> ChatMessageWithSender(m, viewModel.chatRepo.getChatThreadFromKey(value.chatThreadKey)?.baseChatThread?.users?.firstOrNull { it.userKey.userId == m.senderUserKey.userId }, m.senderUserKey.userId) }

        // Null here only when the fetched list was empty, since the let always builds a non-null
        // pair; the collector then waits for the next params.
        if (message == null) {
            a_2.e("Error getting message with sender for coach note")
            return
        }

        val chatThread = viewModel.chatRepo
            .getChatThreadFromKey(params.chatThreadKey)

        if (chatThread == null) {
            a_2.e("Error getting chat thread for coach note")
            return
        }

        // Checked separately so a thread with no type is logged and skipped rather than reaching
        // the error after the when.
        if (chatThread.baseChatThread.chatThreadType == null) {
            a_2.e("Error getting chat thread type for coach note")
            return
        }

        // A sender not found among the thread users gives an empty name, not a failure.
        val senderName = message.sender?.fullName ?: ""

        // Any type other than these two throws IllegalStateException, which propagates out of emit
        // and ends this collection.
        val domainType = when (chatThread.baseChatThread.chatThreadType) {
            ChatThreadType.COACH_NOTE -> {
                // The team name is empty both when no team key is given and when the team lookup
                // returns null.
                if (params.teamKey != null) {
                    ViewIxvaLiaViewModel.ThreadDomain.Team(
                        teamName = viewModel.teamRepo.getTeam(params.teamKey)?.teamName ?: "",
                        coachFullName = senderName
                    )
                } else {
                    ViewIxvaLiaViewModel.ThreadDomain.Team("", senderName)
                }
            }

            ChatThreadType.STAFF_DIRECT_MESSAGE -> {
                ViewIxvaLiaViewModel.ThreadDomain.DM(
                    senderUserId = message.senderUserId,
                    coachFullName = senderName,
                    threadUsers = chatThread.baseChatThread.users
                )
            }

            else -> null
        } ?: error("Unexpected chat thread type in ViewIxvaLiaViewModel")

        // teamId becomes -1 when teamKey is null; urgency comes from the thread's last message,
        // not the fetched one.
        collector.emit(
            ViewIxvaLiaViewModel.DomainState(
                title = message.baseChatMessage.title ?: "",
                messageContents = message.baseChatMessage.chatMessageContents,
                isMe = message.sender?.isMe ?: false,
                coachUserId = message.senderUserId,
                isUrgent = chatThread.lastMessage?.urgent ?: false,
                domainType = domainType,
                siteId = params.chatThreadKey.siteId,
                teamId = params.teamKey?.teamId ?: -1,
                programId = params.programId
            )
        )

    }

}
