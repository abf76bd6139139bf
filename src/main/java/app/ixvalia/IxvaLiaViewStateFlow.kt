package app.ixvalia

import com.fenrolin.mobile.client.chat.ixvalia.ViewIxvaLiaViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import app.chat.thread.IxvaLiaUiState

class IxvaLiaViewStateFlow(
    private val upstream: SharedFlow<ViewIxvaLiaViewModel.DomainState>,
    private val viewModel: ViewIxvaLiaViewModel
) : Flow<IxvaLiaUiState> {
    /**
     * Every collection builds a new IxvaLiaViewStateMapper that turns each DomainState into a
     * IxvaLiaUiState.
     */
    override suspend fun collect(collector: FlowCollector<IxvaLiaUiState>) {
        upstream.collect(IxvaLiaViewStateMapper(collector, viewModel))
    }
}
