/*
 * Re-emits an exception error as a fresh resource with the same error and source.
 */
package com.fenrolin.mobile.client.game.option

import com.fenrolin.mobile.data.model.HydratedUser
import resource.Resource
import kotlinx.coroutines.flow.FlowCollector

/**
 * The value must be an exception error, or the cast inside throws.
 */
suspend fun FetchSitesEmitException(
    value: Resource<List<HydratedUser>>,
    emit: FlowCollector<Resource<List<HydratedUser>>>,
) = emit.emit(
    Resource.Error.Exception(
        error = (value as Resource.Error.Exception).error,
        source = value.source
    )
)
