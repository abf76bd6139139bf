/*
 * Passes every value on to the wrapped collector, except Resource.Loading values, which it drops.
 */
package com.fenrolin.mobile.client.game.create

import kotlinx.coroutines.flow.FlowCollector
import resource.Resource

/**
 * A collector that filters out loading states
 */
class EditEventLoadingCollector<T> constructor(private val collector: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        when (value) {
            is Resource.Loading<*> ->  {
            }
            else -> {
                collector.emit(value)
            }
        }
    }
}
