package com.fenrolin.mobile.client.game.option

import com.fenrolin.mobile.data.entity.Team
import kotlinx.coroutines.withContext
import resource.Resource
import kotlin.coroutines.CoroutineContext

internal suspend fun fetchTeamsOnEachData(
    context: CoroutineContext?,
    model: GameOptionViewModel,
    tdbTeam: Team,
    response: Resource<List<Team>>,
) {
    // With a context the update runs there; without one, or when that gave no result, it runs here
    if (context != null && withContext(context) { response.fetchTeamsOnEachDataBody(model, tdbTeam) } != null) {
        // The list was already published on the given context. Falling through would build and
        // publish it a second time.
        return
    }
    response.fetchTeamsOnEachDataBody(model, tdbTeam)
}
