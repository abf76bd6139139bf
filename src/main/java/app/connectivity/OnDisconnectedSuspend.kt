package app.connectivity

/**
 * Calls block only when connected is false, the mirror of onConnectedSuspend.
 */
suspend inline fun onDisconnectedSuspend(connected: Boolean, block: suspend () -> Unit) {
    if (connected.not()) {
        block()
    }
}
