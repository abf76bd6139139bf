package app.chat2

import store.Resource
import kotlinx.coroutines.flow.FlowCollector

// Passes every value on to the wrapped collector except loading states.
class LoadingFilteringCollector<T>(private val upstream: FlowCollector<T>) : FlowCollector<T> {
    /**
     * Matched by type, so every Resource.Loading value is dropped whatever it carries.
     */
    override suspend fun emit(value: T) {
        if (value !is Resource.Loading) {
            upstream.emit(value)
        }
    }
}
