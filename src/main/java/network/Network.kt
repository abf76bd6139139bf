package network

import app.connectivity.ConnectivityFlow
import app.connectivity.connectivityCallbackFlow
import app.connectivity.onConnectedSuspend
import app.connectivity.onDisconnectedSuspend
import app.util2.StringUtil
import connectivity.ConnectivityState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

// Written from its caller (BaseActivity): the app's connectivity as a flow of readings, over the
// app.connectivity pieces and the manager App hands to ConnectivityState.

val connected: Flow<Boolean>
    get() = ConnectivityFlow(connectivityCallbackFlow(ConnectivityState.connectivityManager), ConnectivityState.connectivityManager)

fun isConnected(): Boolean = StringUtil.isConnected(ConnectivityState.connectivityManager)

fun Flow<Boolean>.onConnected(block: suspend () -> Unit): Flow<Boolean> = onEach { onConnectedSuspend(it, block) }

fun Flow<Boolean>.onDisconnected(block: suspend () -> Unit): Flow<Boolean> = onEach { onDisconnectedSuspend(it, block) }
