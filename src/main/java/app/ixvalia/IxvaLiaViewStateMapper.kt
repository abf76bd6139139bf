/*
 * Maps each DomainState to one IxvaLiaUiState and emits it to the wrapped collector. The two
 * branches differ only in the sixth argument, which is false for Team and true for DM. Both invert
 * isMe, so the fifth argument is true for messages from others.
 */
package app.ixvalia

import com.fenrolin.mobile.client.chat.ixvalia.ViewIxvaLiaViewModel
import kotlinx.coroutines.flow.FlowCollector
import app.chat.thread.IxvaLiaUiState

class IxvaLiaViewStateMapper(
    private val collector: FlowCollector<IxvaLiaUiState>,
    private val viewModel: ViewIxvaLiaViewModel
) : FlowCollector<ViewIxvaLiaViewModel.DomainState> {

    override suspend fun emit(value: ViewIxvaLiaViewModel.DomainState) {
        // Smart casting on domainType lets each branch call label and displayTitle on its own
        // domain type.
        val viewState = when (value.domainType) {
            is ViewIxvaLiaViewModel.ThreadDomain.Team -> {
                IxvaLiaUiState(
                    value.title,
                    value.messageContents,
                    value.domainType.label(),
                    value.domainType.displayTitle(),
                    !value.isMe,
                    false,
                    value.isUrgent
                )
            }
            is ViewIxvaLiaViewModel.ThreadDomain.DM -> {
                IxvaLiaUiState(
                    value.title,
                    value.messageContents,
                    value.domainType.label(),
                    value.domainType.displayTitle(),
                    !value.isMe,
                    true,
                    value.isUrgent
                )
            }
        }

        // Emitted only after the when completes, so each input produces exactly one output.
        collector.emit(viewState)
    }
}
