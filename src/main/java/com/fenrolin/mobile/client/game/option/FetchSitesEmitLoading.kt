/*
 * Emits a loading resource that carries over only the source of the given value, whatever its
 * kind.
 */
package com.fenrolin.mobile.client.game.option

import com.fenrolin.mobile.data.model.HydratedUser
import resource.Resource
import kotlinx.coroutines.flow.FlowCollector

suspend fun FetchSitesEmitLoading(
    value: Resource<List<HydratedUser>>,
    emit: FlowCollector<Resource<List<HydratedUser>>>,
) = emit.emit(
    Resource.Loading(
        source = value.source
    )
)
