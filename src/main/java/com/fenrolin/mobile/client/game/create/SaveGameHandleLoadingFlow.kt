/*
 * Filters a flow of save responses so collectors see every upstream resource except
 * Resource.Loading.
 */
package com.fenrolin.mobile.client.game.create

import resource.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SaveGameHandleLoadingFlow(private val upstream: Flow<Resource<List<Int>>>) :
    Flow<Resource<List<Int>>> {
    override suspend fun collect(downstream: FlowCollector<Resource<List<Int>>>) {
        // Each call to collect starts a new collection of the upstream flow.
        upstream.collect(
            SaveGameHandleLoadingCollector(
                downstream
            )
        )
    }
}
