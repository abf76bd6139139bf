package com.fenrolin.mobile.client.game.create

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A wrapper around flow that filters out loading states
 */
class DeleteEventLoadingFlow<T> constructor(private val upstream: Flow<T>) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        // Each collect wraps the downstream collector, so Loading values never reach it.
        upstream.collect(DeleteEventLoadingCollector(collector))
    }
}
