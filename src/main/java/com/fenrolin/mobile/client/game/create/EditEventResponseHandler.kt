/*
 * When an edit succeeds, records an analytics action, pops the back stack and then reports each
 * changed event.
 */
package com.fenrolin.mobile.client.game.create

import app.di.EmptyEventSingletonD
import app.main.PopBackStackAction
import com.fenrolin.mobile.client.AnalyticsTracker
import resource.Resource
import schedule.EventChangedAction

suspend fun handleEditEventResponse(
        it: Resource<List<Int>>,
        model: CreateGameViewModel
) {
    when (it) {
        is Resource.Success -> {
            val game = it.data
            AnalyticsTracker.trackAction(EmptyEventSingletonD)
            model.dispatchUIAction(PopBackStackAction)
            // Each EventChangedAction is dispatched after PopBackStackAction. An empty list
            // dispatches nothing further.
            game.forEach {
                model.dispatchUIAction(EventChangedAction(it))
            }
        }
    }
}
