package com.fenrolin.mobile.client.game.create

import app.di.EmptyEventSingletonM
import main.SaveSuccessAction
import com.fenrolin.mobile.client.AnalyticsTracker
import resource.Resource

/**
 * Each instance handles one response; invoking it again would track and dispatch again.
 */
class SaveGameOnEachDataResponse(
    private val response: Resource<List<Int>>,
    private val model: CreateGameViewModel
) {

    // Returns null when the response was not a success
    operator fun invoke(): Unit? {
        // Returning Unit tells the caller the success was handled.
        return when (response) {
            is Resource.Success -> {
                val games = response.data
                AnalyticsTracker.trackAction(EmptyEventSingletonM)
                model.dispatchUIAction(SaveSuccessAction)
                Unit
            }
            else -> null
        }
    }
}
