package app.connectivity

/**
 * Calls block only when connected is true; otherwise it returns without doing anything.
 */
suspend inline fun onConnectedSuspend(connected: Boolean, block: suspend () -> Unit) {
    if (connected) {
        block()
    }
}
