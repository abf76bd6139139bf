package app.connectivity

import android.net.ConnectivityManager
import app.util2.StringUtil
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits a reading on every signal, so downstream may receive the same value several times in a
 * row.
 */
class MappingCollector(
    private val downstream: FlowCollector<Boolean>,
    private val connectivityManager: ConnectivityManager
) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        // Give the system a moment to settle the network state before reading it
        delay(50)
        downstream.emit(StringUtil.isConnected(connectivityManager))
    }
}
