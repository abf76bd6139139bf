/*
 * Wraps a collector so that every emitted value except Resource.Loading reaches the downstream
 * collector, in the same order.
 */
package com.fenrolin.mobile.client.game.create

import resource.Resource
import kotlinx.coroutines.flow.FlowCollector

class SaveGameHandleLoadingCollector<T>(
    private val downstream: FlowCollector<T>,
) :
    FlowCollector<T> {

    // Loading states are not passed on
    override suspend fun emit(value: T) {
        if (value !is Resource.Loading) {
            downstream.emit(value)
        }
    }
}
