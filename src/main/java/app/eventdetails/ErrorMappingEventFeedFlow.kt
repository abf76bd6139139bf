/*
 * Wraps an upstream resource flow. Each collection passes every upstream value through a private
 * collector, which may rewrite it before emitting downstream. Upstream starts only when this flow
 * is collected, and the wrapper keeps no state between collections.
 */
package app.eventdetails

import app.resource.FetchSource
import app.resource.Resource
import com.fenrolin.mobile.data.model.EventFeedItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Converts error messages containing "500" into a successful empty list from the fetcher.
 */
class ErrorMappingEventFeedFlow(
    private val upstream: Flow<Resource<List<EventFeedItem>>>,
) : Flow<Resource<List<EventFeedItem>>> {

    override suspend fun collect(collector: FlowCollector<Resource<List<EventFeedItem>>>) {
        upstream.collect(ErrorMappingFlowCollector(collector))
    }

    private class ErrorMappingFlowCollector(
        private val downstream: FlowCollector<Resource<List<EventFeedItem>>>
    ) : FlowCollector<Resource<List<EventFeedItem>>> {

        override suspend fun emit(value: Resource<List<EventFeedItem>>) {
            downstream.emit(
                when {
                    // The check is a plain substring test on the message, so any HTTP error whose
                    // text contains those three characters anywhere, for example "1500", is also
                    // replaced. Other error kinds and all non-error values pass through unchanged.
                    value is Resource.Error.Http && value.message.contains("500") ->
                        Resource.Success<List<EventFeedItem>>(
                            emptyList(),
                            FetchSource.Fetcher
                        )

                    else -> value
                }
            )
        }
    }
}
