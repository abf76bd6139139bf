package app.ixvalia

import com.fenrolin.mobile.client.chat.ixvalia.ViewIxvaLiaViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Each collection wraps the collector in a fresh IxvaLiaChatMapper, so every collector gets its
 * own mapping.
 */
class IxvaLiaChatFlow(
    private val upstream: MutableSharedFlow<ViewIxvaLiaViewModel.InternalParams>,
    private val viewModel: ViewIxvaLiaViewModel
) : Flow<ViewIxvaLiaViewModel.DomainState> {
    override suspend fun collect(collector: FlowCollector<ViewIxvaLiaViewModel.DomainState>) {
        upstream.collect(IxvaLiaChatMapper(collector, viewModel))
    }
}
