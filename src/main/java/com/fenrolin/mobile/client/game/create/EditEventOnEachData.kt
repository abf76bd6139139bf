/*
 * Reacts to the result of an event-edit request, which carries a list of game ids. On success it
 * tracks an analytics action, dispatches PopBackStackAction, then dispatches one
 * EventChangedAction per id; other responses do nothing. When a context is given the work runs
 * inside withContext on it, and the inline block below runs only if that step returned null.
 */
package com.fenrolin.mobile.client.game.create

import app.di.EmptyEventSingletonD
import app.main.PopBackStackAction
import com.fenrolin.mobile.client.AnalyticsTracker
import kotlin.coroutines.CoroutineContext
import resource.Resource
import kotlinx.coroutines.withContext
import schedule.EventChangedAction

class EditEventOnEachData(
    private val context: CoroutineContext?,
    private val model: CreateGameViewModel
) {

    suspend operator fun invoke(response: Resource<List<Int>>) {
        if (context != null) {
            val handled = withContext(context) {
                when (response) {
                    is Resource.Success -> {
                        val games = response.data
                        AnalyticsTracker.trackAction(EmptyEventSingletonD)
                        model.dispatchUIAction(PopBackStackAction)
                        // Ids are dispatched in list order, after the back-stack pop; an empty
                        // list dispatches none.
                        for (gameId in games) {
                            model.dispatchUIAction(EventChangedAction(gameId))
                        }
                        // The Unit result marks the response as handled, while the else branch
                        // yields null.
                        Unit
                    }
                    else -> null
                }
            }
            // Only a success gives a non-null result here; any other response falls through, and
            // the block below ignores it too.
            if (handled != null) {
                return
            }
        }
        // Handled here when no context was given or the response was not a success
        when (response) {
            is Resource.Success -> {
                val games = response.data
                AnalyticsTracker.trackAction(EmptyEventSingletonD)
                model.dispatchUIAction(PopBackStackAction)
                for (gameId in games) {
                    model.dispatchUIAction(EventChangedAction(gameId))
                }
            }
            else -> Unit
        }
    }
}
