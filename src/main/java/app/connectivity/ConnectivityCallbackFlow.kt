/*
 * Turns connectivity manager callbacks for networks with the internet and validated capabilities
 * into a flow of Unit signals. The callback is registered when collection starts and unregistered
 * when the collector stops.
 */
package app.connectivity

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun connectivityCallbackFlow(connectivityManager: ConnectivityManager): Flow<Unit> {

    return callbackFlow {

        val callback: ConnectivityManager.NetworkCallback = ConnectivityNetworkCallback(this)

        val request =
            NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                .build()

        connectivityManager.registerNetworkCallback(request, callback)
        // Emits once right after registering, so a collector gets a first signal even if no
        // network event ever arrives.
        trySend(Unit)

        awaitClose {
            connectivityManager.unregisterNetworkCallback(callback)
        }

    }
}
