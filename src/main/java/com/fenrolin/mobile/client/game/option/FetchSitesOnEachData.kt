package com.fenrolin.mobile.client.game.option

import com.fenrolin.mobile.data.model.HydratedUser
import kotlinx.coroutines.withContext
import resource.Resource
import kotlin.coroutines.CoroutineContext

internal suspend fun fetchSitesOnEachData(
    context: CoroutineContext?,
    model: GameOptionViewModel,
    ids: List<Int>,
    response: Resource<List<HydratedUser>>,
) {
    // With a context the update runs there; without one, or when that gave no result, it runs here
    if (context != null && withContext(context) { response.fetchSitesOnEachDataBody(model, ids) } != null) {
        // The Success was already applied on the given context. Falling through would build and
        // publish the same list again.
        return
    }
    response.fetchSitesOnEachDataBody(model, ids)
}
