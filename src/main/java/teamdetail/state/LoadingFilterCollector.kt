package teamdetail.state

import store.Resource
import kotlinx.coroutines.flow.FlowCollector

/**
 * This implementation filters the loading element from being collected
 */
class LoadingFilterCollector<T>(
    private val downstream: FlowCollector<T>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // c_2 values are dropped, and all others pass downstream in order.
        if (value !is Resource.Loading) downstream.emit(value)
    }
}
