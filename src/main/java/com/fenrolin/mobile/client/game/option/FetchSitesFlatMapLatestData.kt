/*
 * Turns one permissions result into a stream of resources for the collector. On success it keeps
 * the site ids whose program permission allows adding events. It then streams hydrated users
 * through model.handleErrors. For each emission it updates the UI state through
 * fetchSitesOnEachData with a null context, so the update runs in the collecting coroutine.
 */
package com.fenrolin.mobile.client.game.option

import com.fenrolin.mobile.data.model.ProgramAndTeamsPermissions
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import resource.Resource
import resource.ResourceRequest

// Loads the user's sites once the program permissions arrive; any other state is passed on as it is
internal suspend fun FlowCollector<Resource<*>>.fetchSitesFlatMapLatestData(
    model: GameOptionViewModel,
    response: Resource<List<ProgramAndTeamsPermissions>>,
) {
    // Each branch yields a flow so that one emitAll at the end forwards it; every non-success
    // branch wraps the unchanged response in a one-element flow.
    val flow: Flow<Resource<*>> = when (response) {
        is Resource.Success -> {
            // For example, permissions for site 3 (can add) and site 5 (cannot) give the ids [3].
            response.data
                .filter { it.programPermissions.canAddEvent }
                .map { it.programPermissions.siteId }
                .toList()
                .run {
                    // The collector receives the user-data resources, not the site ids; onEach
                    // sets the UI state only as a side effect.
                    model.handleErrors(
                        model.userDataRepo.hydratedUsers().stream(ResourceRequest.create(false, Any())),
                    ).onEach { response -> fetchSitesOnEachData(null, model, this@run, response) }
                }
        }
        is Resource.Loading -> {
            flow { emit(response) }
        }
        is Resource.Empty -> {
            flow { emit(response) }
        }
        is Resource.Error.Http -> {
            flow { emit(response) }
        }
        is Resource.Error.Other -> {
            flow { emit(response) }
        }
        else -> {
            flow { emit(response) }
        }
    }
    // emitAll suspends until the chosen flow completes.
    emitAll(flow)
}
