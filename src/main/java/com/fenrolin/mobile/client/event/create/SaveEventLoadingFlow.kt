/*
 * Presents an upstream flow of id-list results with its loading states removed, by collecting the
 * upstream through a new SaveEventLoadingCollector that wraps each downstream collector.
 */
package com.fenrolin.mobile.client.event.create

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import resource.Resource

internal class SaveEventLoadingFlow(
    private val upstream: Flow<Resource<List<Int>>>
) : Flow<Resource<List<Int>>> {
    override suspend fun collect(collector: FlowCollector<Resource<List<Int>>>) {
        upstream.collect(SaveEventLoadingCollector(collector))
    }
}
