/*
 * Handles a save response once, on the caller's coroutine: on success it tracks analytics and
 * dispatches SaveSuccessAction.
 */
package com.fenrolin.mobile.client.game.create

import app.di.EmptyEventSingletonM
import main.SaveSuccessAction
import com.fenrolin.mobile.client.AnalyticsTracker
import store.Resource

class SaveGameOnEachDataResponse(
    private val response: Resource<Unit>,
    private val model: CreateGameViewModel
) {

    // Returns null when the response was not a success
    operator fun invoke(): Unit? {
        return when (response) {
            is Resource.Success -> {
                val games = response.data
                AnalyticsTracker.trackAction(EmptyEventSingletonM.INSTANCE)
                model.dispatchUIAction(SaveSuccessAction)
                // Returning Unit tells SaveGameOnEachData that the response was handled, so it
                // returns without reaching its own fallback.
                Unit
            }
            else -> null
        }
    }
}
