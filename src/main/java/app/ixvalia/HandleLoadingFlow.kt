/*
 * Wraps a flow of Resource<Unit> so that its collectors never see Loading states. Each collect
 * runs the upstream once and passes its values through a filtering collector.
 */
package app.ixvalia

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import store.Resource

class HandleLoadingFlow(
    val upstream: Flow<Resource<Unit>>
) : Flow<Resource<Unit>> {

    override suspend fun collect(downstream: FlowCollector<Resource<Unit>>) {
        upstream.collect(HandleLoadingCollector(downstream))
    }

    // Forwards every value except Loading states.
    class HandleLoadingCollector(val downstream: FlowCollector<Resource<Unit>>) : FlowCollector<Resource<Unit>> {

        override suspend fun emit(value: Resource<Unit>) {
            // All other values keep their upstream order.
            if (value !is Resource.Loading) {
                downstream.emit(value)
            }
        }
    }
}
