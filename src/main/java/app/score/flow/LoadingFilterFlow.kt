/*
 * Wraps an upstream flow of event resources so that collectors see every state except
 * Resource.Loading, in upstream order.
 */
package app.score.flow

import com.fenrolin.mobile.data.model.HydratedEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import resource.Resource

// Passes on every upstream value except the loading state.
class LoadingFilterFlow(
    private val upstream: Flow<Resource<HydratedEvent>>,
) : Flow<Resource<HydratedEvent>> {

    /**
     * Each call to collect collects the upstream again, and nothing is buffered or shared between
     * collectors.
     */
    override suspend fun collect(collector: FlowCollector<Resource<HydratedEvent>>) {
        upstream.collect { event ->
            if (event !is Resource.Loading) collector.emit(event)
        }
    }
}
