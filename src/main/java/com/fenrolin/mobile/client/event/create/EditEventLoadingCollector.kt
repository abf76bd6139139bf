package com.fenrolin.mobile.client.event.create

import kotlinx.coroutines.flow.FlowCollector
import resource.Resource

/**
 * Passes upstream [Resource] states on to [downstream], dropping [Resource.Loading].
 *
 * @property downstream The next [FlowCollector] in the chain that receives the
 *   non-loading [Resource] states.
 */
class EditEventLoadingCollector(
    private val downstream: FlowCollector<Resource<List<Int>>>
) : FlowCollector<Resource<List<Int>>> {

    /** Forwards [value] to [downstream] only when [value] is not [Resource.Loading]. */
    override suspend fun emit(value: Resource<List<Int>>) {
        val valueIsLoading = value is Resource.Loading
        // Loading stops here, so downstream only ever receives non-loading states.
        if (!valueIsLoading) {
            downstream.emit(value)
        }
    }
}
