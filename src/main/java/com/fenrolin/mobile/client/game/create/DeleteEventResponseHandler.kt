/*
 * When a delete succeeds, records an analytics action and then dispatches navigation along
 * actionNewGameAfterDeleteGame. Any Resource state other than Success leaves the UI unchanged.
 */
package com.fenrolin.mobile.client.game.create

import app.main.NavigateAction
import app.di.EmptyEventSingletonB
import com.fenrolin.mobile.client.AnalyticsTracker
import resource.Resource

suspend fun handleDeleteEventResponse(
        it: Resource<Unit>,
        model: CreateGameViewModel
) {
    when (it) {
        is Resource.Success -> {
            val game = it.data
            AnalyticsTracker.trackAction(EmptyEventSingletonB)
            model.dispatchUIAction(NavigateAction(CreateGameFragmentDirections.actionNewGameAfterDeleteGame()))
        }
    }
}
