/*
 * Turns a successful officials response into list rows sorted by name, each with the official's
 * avatar as image, and sets them on the view model's UI state, optionally inside a given coroutine
 * context.
 */
package com.fenrolin.mobile.client.game.option

import com.fenrolin.mobile.client.event.option.model.EventOptionItemModel
import com.fenrolin.mobile.client.event.option.model.EventOptionUIModels
import com.fenrolin.mobile.data.entity.Official
import kotlin.coroutines.CoroutineContext
import resource.Resource
import kotlinx.coroutines.withContext

private suspend fun GameOptionViewModel.fetchOfficialsOnEachData(
    response: Resource<List<Official>>,
    context: CoroutineContext?,
) {
    // Returns null when the response is not a success
    val showOfficials = {
        if (response is Resource.Success) {
            // Sorting uses the case-insensitive name order of OfficialNameComparator, so "amy"
            // lands before "Bob".
            _uiState.value = EventOptionUIModels.Data(
                response.data
                    .sortedWith(OfficialNameComparator())
                    .map {
                        EventOptionItemModel(
                            imgUrl = it.avatar,
                            title = it.fullName,
                            officialData = it,
                        )
                    }
            )
            Unit
        } else {
            null
        }
    }
    // A success with a context updates the state there and returns; any other case reruns the
    // lambda in the caller's context, which is a no-op for non-success responses.
    if (context != null && withContext(context) { showOfficials() } != null) {
        return
    }
    showOfficials()
}
