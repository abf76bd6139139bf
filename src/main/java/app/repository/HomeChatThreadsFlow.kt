/*
 * Maps a stream of raw thread lists to hydrated chat threads by passing each upstream list through
 * the repository's hydrateThreads.
 */
package app.repository

import com.fenrolin.mobile.data.model.HydratedChatThread
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HomeChatThreadsFlow(
    private val upstream: Flow<List<*>>,
    private val repository: ChatRepositoryImpl,
) : Flow<List<HydratedChatThread>> {
    override suspend fun collect(
        collector: FlowCollector<List<HydratedChatThread>>,
    ) {
        // Hydration runs once per upstream emission in the collector's coroutine, and collection
        // ends when the upstream does.
        upstream.collect { threads ->
            collector.emit(repository.hydrateThreads(threads))
        }
    }
}
