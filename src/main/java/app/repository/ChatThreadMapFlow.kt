package app.repository

import com.fenrolin.mobile.data.model.HydratedChatThread
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Emits each upstream thread list after hydrating it through the repository
class ChatThreadMapFlow(
    private val upstream: Flow<List<HydratedChatThread>>,
    private val chatRepository: ChatRepositoryImpl,
) : Flow<List<HydratedChatThread>> {

    /**
     * Each upstream list is hydrated before it is emitted, and a slow hydration delays collecting
     * the next list.
     */
    override suspend fun collect(collector: FlowCollector<List<HydratedChatThread>>) {
        upstream.collect { threads -> collector.emit(chatRepository.hydrateThreads(threads)) }
    }
}
