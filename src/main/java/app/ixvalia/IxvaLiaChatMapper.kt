package app.ixvalia

import bl.w
import bl.y
import com.fenrolin.mobile.client.chat.ixvalia.ViewIxvaLiaViewModel
import com.fenrolin.mobile.data.model.ChatThreadType
import e8.m_2
import app.iterators.x0
import kotlinx.coroutines.flow.FlowCollector
import sm.a_2

class IxvaLiaChatMapper(
    private val collector: FlowCollector<ViewIxvaLiaViewModel.DomainState>,
    private val viewModel: ViewIxvaLiaViewModel
) : FlowCollector<ViewIxvaLiaViewModel.InternalParams> {

    override suspend fun emit(value: ViewIxvaLiaViewModel.InternalParams) {
        val params = value

        val co = viewModel.chatRepo.messagesWithSenderStore()
        // Takes the first message list streamed by the store for this thread
        val message = ChatMessageListFlow(co.b(m_2.a_2.b(value.chatThreadKey)))
            .w()
            .x0()

        // With no message, this logs and returns without emitting, so nothing new reaches the
        // collector for these params.
        if (message == null) {
            a_2.a.c("Error getting message with sender for coach note")
            return
        }

        val chatThread = viewModel.chatRepo
            .hydratedChatThread(params.chatThreadKey)
            .y()

        if (chatThread == null) {
            a_2.a.c("Error getting chat thread for coach note")
            return
        }

        // A null thread type is rejected here so the else branch below only catches types that are
        // set but unsupported.
        if (chatThread.baseChatThread.chatThreadType == null) {
            a_2.a.c("Error getting chat thread type for coach note")
            return
        }

        // A missing sender gives an empty name rather than stopping the mapping.
        val senderName = message.sender?.fullName ?: ""

        // Only COACH_NOTE and STAFF_DIRECT_MESSAGE are mapped; any other type throws
        // IllegalStateException, which ends the flow.
        val domainType = when (chatThread.baseChatThread.chatThreadType) {
            ChatThreadType.COACH_NOTE -> {
                // Without a team key, a coach note still maps to a team thread, with an empty team
                // name.
                if (params.teamKey != null) {
                    ViewIxvaLiaViewModel.ThreadDomain.TeamThread(
                        teamName = viewModel.teamRepo.getTeam(params.teamKey)?.teamName ?: "",
                        senderName = senderName
                    )
                } else {
                    ViewIxvaLiaViewModel.ThreadDomain.TeamThread("", senderName)
                }
            }

            ChatThreadType.STAFF_DIRECT_MESSAGE -> {
                ViewIxvaLiaViewModel.ThreadDomain.DirectMessage(
                    chatMember = message.senderUserId,
                    senderName = senderName,
                    userCount = chatThread.baseChatThread.users
                )
            }

            else -> null
        } ?: error("Unexpected chat thread type in ViewIxvaLiaViewModel")

        // A missing team key becomes teamId -1, and a missing title or urgency becomes "" or
        // false.
        collector.emit(
            ViewIxvaLiaViewModel.DomainState(
                title = message.baseChatMessage.title ?: "",
                messageContents = message.baseChatMessage.chatMessageContents,
                isMe = message.sender?.isMe ?: false,
                chatMemberKey = message.senderUserId,
                isUrgent = chatThread.lastMessage?.urgent ?: false,
                domainType = domainType,
                siteId = params.chatThreadKey.siteId,
                teamId = params.teamKey?.teamId ?: -1,
                programId = params.programId
            )
        )

    }

}
