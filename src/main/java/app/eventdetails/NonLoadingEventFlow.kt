/*
 * Wraps an event resource flow so that collectors see every value except Loading. It does this by
 * routing the source through a private collector that drops Loading values before forwarding the
 * rest.
 */
package app.eventdetails

import store.Resource
import com.fenrolin.mobile.data.model.HydratedEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NonLoadingEventFlow(private val source: Flow<Resource<HydratedEvent>>) : Flow<Resource<HydratedEvent>> {

    override suspend fun collect(collector: FlowCollector<Resource<HydratedEvent>>) {
        source.collect(
                NonLoadingCollector(
                        collector))
    }
}

private class NonLoadingCollector<T>(private val collector: FlowCollector<T>) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Loading values are swallowed here, and every other value is passed on unchanged and in
        // order.
        when (value) {
            is Resource.Loading -> Unit

            else -> collector.emit(value)
        }
    }
}
