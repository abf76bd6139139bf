/*
 * Wraps a collector and forwards every resource except loading states, so downstream sees only
 * finished results.
 */
package app.chat2

import kotlinx.coroutines.flow.FlowCollector
import store.Resource

class LoadingFilterCollector<T>(private val downstream: FlowCollector<Resource<T>>) :
    FlowCollector<Resource<T>> {
    override suspend fun emit(value: Resource<T>) {
        if (value !is Resource.Loading) {
            downstream.emit(value)
        }
    }
}
