/*
 * Wraps a downstream collector and checks each value before passing it on.
 */
package com.fenrolin.mobile.client.event.create

import kotlinx.coroutines.flow.FlowCollector
import resource.Resource

// Forwards every value except loading states
internal class SaveEventLoadingCollector<T>(
    private val collector: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Values that pass reach the wrapped collector in the order they arrive.
        if (value !is Resource.Loading) {
            collector.emit(value)
        }
    }
}
