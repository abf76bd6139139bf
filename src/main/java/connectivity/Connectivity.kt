package connectivity

/**
 * Written from its caller (app/api/ErrorResponseInterceptor): whether the device has a connected
 * network, read from the connectivity manager App hands to ConnectivityState.
 */
object Connectivity {
    @JvmStatic
    fun isConnected(): Boolean = ConnectivityState.connectivityManager.activeNetworkInfo?.isConnected == true
}
