/*
 * Turns a successful location response into list rows on the view model's UI state, optionally
 * inside a given coroutine context; other responses leave the state unchanged.
 */
package com.fenrolin.mobile.client.game.option

import com.fenrolin.mobile.client.event.option.model.EventOptionItemModel
import com.fenrolin.mobile.client.event.option.model.EventOptionUIModels
import com.fenrolin.mobile.data.model.HydratedLocation
import kotlin.coroutines.CoroutineContext
import resource.Resource
import kotlinx.coroutines.withContext

private suspend fun GameOptionViewModel.fetchLocationOnEachData(
    response: Resource<List<HydratedLocation>>,
    context: CoroutineContext?,
) {
    // Returns null when the response is not a success
    val showLocations = {
        if (response is Resource.Success) {
            _uiState.value = EventOptionUIModels.Data(
                response.data.map {
                    EventOptionItemModel(
                        imgUrl = null,
                        title = it.baseLocation.locationName,
                        hydratedLocation = it,
                    )
                }
            )
            Unit
        } else {
            null
        }
    }
    // With a context and a success, the state is set inside that context and the function returns;
    // otherwise the lambda runs in the caller's context, where a non-success gives null again and
    // changes nothing.
    if (context != null && withContext(context) { showLocations() } != null) {
        return
    }
    showLocations()
}
