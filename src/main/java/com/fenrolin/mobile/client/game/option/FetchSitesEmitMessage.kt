/*
 * Re-emits a message error as a fresh resource with the same message and source.
 */
package com.fenrolin.mobile.client.game.option

import com.fenrolin.mobile.data.model.HydratedUser
import resource.Resource
import kotlinx.coroutines.flow.FlowCollector

/**
 * The value must be a message error, or the cast inside throws.
 */
suspend fun FetchSitesEmitMessage(
    value: Resource<List<HydratedUser>>,
    emit: FlowCollector<Resource<List<HydratedUser>>>,
) = emit.emit(
    Resource.Error.Message(
        message = (value as Resource.Error.Message).message,
        source = value.source
    )
)
