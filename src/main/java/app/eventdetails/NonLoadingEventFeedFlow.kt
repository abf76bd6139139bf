/*
 * Wraps an upstream resource flow so each collection forwards values through an inner collector
 * that decides, value by value, whether to pass each one on. Nothing is buffered, and upstream
 * suspends until each downstream emit returns.
 */
package app.eventdetails

import app.resource.Resource
import com.fenrolin.mobile.data.model.EventFeedItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Filters the loading events out of the event feed flow.
 */
class NonLoadingEventFeedFlow(
    private val upstream: Flow<Resource<List<EventFeedItem>>>
) : Flow<Resource<List<EventFeedItem>>> {

    override suspend fun collect(collector: FlowCollector<Resource<List<EventFeedItem>>>) {
        upstream.collect(NonLoadingFlowCollector(collector))
    }

    private class NonLoadingFlowCollector(
        private val downstream: FlowCollector<Resource<List<EventFeedItem>>>
    ) : FlowCollector<Resource<List<EventFeedItem>>> {

        override suspend fun emit(value: Resource<List<EventFeedItem>>) {
            // Errors and successes both pass in upstream order. An upstream that emits only
            // Loading values produces nothing downstream.
            if (value !is Resource.Loading) {
                downstream.emit(value)
            }
        }
    }
}
