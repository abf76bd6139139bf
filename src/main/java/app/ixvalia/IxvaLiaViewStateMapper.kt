package app.ixvalia

import com.fenrolin.mobile.client.chat.ixvalia.ViewIxvaLiaViewModel
import kotlinx.coroutines.flow.FlowCollector
import app.chat.thread.IxvaLiaUiState

class IxvaLiaViewStateMapper(
    private val collector: FlowCollector<IxvaLiaUiState>,
    private val viewModel: ViewIxvaLiaViewModel
) : FlowCollector<ViewIxvaLiaViewModel.DomainState> {

    override suspend fun emit(value: ViewIxvaLiaViewModel.DomainState) {
        // This when has no else branch, so it must cover every ThreadDomain subtype; adding a
        // subtype needs a new branch here.
        val viewState = when (value.domainType) {
            is ViewIxvaLiaViewModel.ThreadDomain.TeamThread -> {
                // Team threads never allow delete; a note counts as a team or group note whenever
                // the viewer did not send it.
                IxvaLiaUiState(
                    title = value.title,
                    messageContents = value.messageContents,
                    threadLabel = value.domainType.threadLabel,
                    displayTitle = value.domainType.displayTitle,
                    isTeamOrGroupNote = !value.isMe,
                    isDeleteEnabled = false,
                    isUrgent = value.isUrgent
                )
            }
            is ViewIxvaLiaViewModel.ThreadDomain.DirectMessage -> {
                // Direct messages match team threads except that delete is enabled.
                IxvaLiaUiState(
                    title = value.title,
                    messageContents = value.messageContents,
                    threadLabel = value.domainType.threadLabel,
                    displayTitle = value.domainType.displayTitle,
                    isTeamOrGroupNote = !value.isMe,
                    isDeleteEnabled = true,
                    isUrgent = value.isUrgent
                )
            }
        }

        collector.emit(viewState)
    }
}
