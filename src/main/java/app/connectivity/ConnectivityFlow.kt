/*
 * Maps each Unit signal from upstream to a Boolean through a MappingCollector. That collector
 * waits briefly, then asks the connectivity manager for the current state.
 */
package app.connectivity

import android.net.ConnectivityManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ConnectivityFlow(
    private val upstream: Flow<Unit>,
    private val connectivityManager: ConnectivityManager
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(MappingCollector(collector, connectivityManager))
    }
}
