/*
 * Handles the result of a save request. On success it tracks an analytics action and dispatches
 * SaveSuccessAction, and any other response does nothing. When a context is given, that work is
 * delegated to SaveGameOnEachDataResponse inside withContext.
 */
package com.fenrolin.mobile.client.game.create

import app.di.EmptyEventSingletonM
import main.SaveSuccessAction
import com.fenrolin.mobile.client.AnalyticsTracker
import kotlin.coroutines.CoroutineContext
import store.Resource
import kotlinx.coroutines.withContext

class SaveGameOnEachData(
    private val context: CoroutineContext?,
    private val model: CreateGameViewModel
) {

    suspend operator fun invoke(response: Resource<Unit>) {
        if (context != null) {
            val handled = withContext(context) {
                SaveGameOnEachDataResponse(response, model)()
            }
            // A non-null result means a success was already handled. Otherwise control falls
            // through, and the block below does nothing for a non-success.
            if (handled != null) {
                return
            }
        }
        // Handled here when no context was given or the response was not a success
        when (response) {
            is Resource.Success -> {
                val games = response.data
                AnalyticsTracker.trackAction(EmptyEventSingletonM.INSTANCE)
                model.dispatchUIAction(SaveSuccessAction)
            }
            else -> Unit
        }
    }
}
