/*
 * Wraps a Flow of Resource<Unit> and forwards every value except Loading. Each collect of the
 * wrapper collects the upstream once through a new filtering collector.
 */
package app.chat2

import store.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LoadingFlow(private val upstream: Flow<Resource<Unit>>) : Flow<Resource<Unit>> {

    override suspend fun collect(collector: FlowCollector<Resource<Unit>>) {
        upstream.collect(LoadingFlowCollector(collector))
    }

    class LoadingFlowCollector(
        private val upstream: FlowCollector<Resource<Unit>>
    ) : FlowCollector<Resource<Unit>> {

        override suspend fun emit(value: Resource<Unit>) {
            if (value !is Resource.Loading) {
                upstream.emit(value)
            }
        }
    }
}
