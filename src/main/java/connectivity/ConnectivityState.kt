package connectivity

import android.net.ConnectivityManager

/**
 * The connectivity manager that App hands over in onCreate, for the app's connectivity checks.
 */
object ConnectivityState {
    lateinit var connectivityManager: ConnectivityManager
}
