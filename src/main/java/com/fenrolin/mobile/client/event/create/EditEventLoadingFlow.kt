package com.fenrolin.mobile.client.event.create

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import resource.Resource

/**
 * Wraps an upstream [Flow] so that [Resource.Loading] emissions are dropped before the
 * response reaches the final collector.
 *
 * @property flow The upstream [Flow] carrying [Resource].
 */
class EditEventLoadingFlow constructor(
    private val flow: Flow<Resource<List<Int>>>
) : Flow<Resource<List<Int>>> {

    /** Forwards every non-[Resource.Loading] emission of [flow] to [collector]. */
    override suspend fun collect(collector: FlowCollector<Resource<List<Int>>>) {
        // Each call collects flow again with a new filtering wrapper around the given collector.
        // Nothing is shared between collections.
        flow.collect(EditEventLoadingCollector(collector))
    }
}
