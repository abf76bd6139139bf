/*
 * Emits an idle resource that carries over only the source of the given value, whatever its kind.
 */
package com.fenrolin.mobile.client.game.option

import com.fenrolin.mobile.data.model.HydratedUser
import resource.Resource
import kotlinx.coroutines.flow.FlowCollector

suspend fun FetchSitesEmitIdle(
    value: Resource<List<HydratedUser>>,
    emit: FlowCollector<Resource<List<HydratedUser>>>,
) = emit.emit(
    Resource.Idle(
        source = value.source
    )
)
