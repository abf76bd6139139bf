/*
 * Forwards each network callback event into the producer scope as a bare Unit signal, dropping the
 * network and event details. Each override calls the base implementation first. trySend never
 * suspends, and its result is ignored, so a send that fails because the channel is full or closed
 * is simply lost.
 */
package app.connectivity

import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.channels.ProducerScope

class ConnectivityNetworkCallback(
    private val producerScope: ProducerScope<Unit>
) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        // Only a signal is sent, never the network itself, so downstream code must re-read the
        // state. onAvailable and onLost therefore look the same to a collector.
        producerScope.trySend(Unit)

    }

    override fun onBlockedStatusChanged(network: Network, blocked: Boolean) {
        super.onBlockedStatusChanged(network, blocked)
        producerScope.trySend(Unit)

    }

    override fun onCapabilitiesChanged(
        network: Network,
        networkCapabilities: NetworkCapabilities
    ) {
        super.onCapabilitiesChanged(network, networkCapabilities)
        producerScope.trySend(Unit)

    }

    override fun onLinkPropertiesChanged(
        network: Network,
        linkProperties: LinkProperties
    ) {
        super.onLinkPropertiesChanged(network, linkProperties)
        producerScope.trySend(Unit)

    }

    override fun onLosing(network: Network, maxMsToLive: Int) {
        super.onLosing(network, maxMsToLive)
        producerScope.trySend(Unit)

    }

    override fun onLost(network: Network) {
        super.onLost(network)
        producerScope.trySend(Unit)

    }

    override fun onUnavailable() {
        super.onUnavailable()
        producerScope.trySend(Unit)

    }

}
