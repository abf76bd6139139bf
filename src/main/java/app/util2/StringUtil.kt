package app.util2

import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * Written from its caller (app.connectivity.MappingCollector): whether the active network has
 * internet.
 */
object StringUtil {
    @JvmStatic
    fun isConnected(connectivityManager: ConnectivityManager): Boolean {
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
