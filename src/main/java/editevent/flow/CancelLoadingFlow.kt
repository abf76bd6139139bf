/*
 * Wraps an upstream flow of Resource lists and forwards every value except Resource.Loading, so
 * downstream collectors see only non-loading results.
 */
package editevent.flow

import resource.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CancelLoadingFlow(
    private val upstream: Flow<Resource<List<Int>>>
) : Flow<Resource<List<Int>>> {

    private class CancelLoadingCollector<T>(
        private val collector: FlowCollector<T>
    ) : FlowCollector<T> {
        /**
         * Loading values are dropped rather than held back, and the remaining values keep their
         * order.
         */
        override suspend fun emit(value: T) {
            if (value !is Resource.Loading) {
                collector.emit(value)
            }
        }
    }

    override suspend fun collect(collector: FlowCollector<Resource<List<Int>>>) {
        upstream.collect(CancelLoadingCollector(collector))
    }
}
