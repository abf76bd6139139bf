/*
 * Reacts to the result of an event edit. On a success it records an analytics action, pops the
 * back stack, and then dispatches one EventChangedAction for each returned id, so listeners learn
 * of each edited event after the pop is dispatched. When a context is passed, these steps run
 * through handleEditEventResponse inside it; with a null context, the same steps run inline.
 * Loading and failure results do nothing.
 */
package com.fenrolin.mobile.client.event.create

import analytics.EditEventAnalyticsEvent
import com.fenrolin.mobile.client.AnalyticsTracker
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import resource.Resource
import schedule.EventChangedAction
import app.main.PopBackStackAction

internal suspend fun CreateEventViewModel.editEventOnEachData(
    it: Resource<List<Int>>, context: CoroutineContext?
) {
    if (context != null) {
        withContext(context) {
            handleEditEventResponse(it)
        }
    } else if (it is Resource.Success) {
        val eventIds = it.data

        AnalyticsTracker.trackAction(EditEventAnalyticsEvent)
        dispatchUIAction(PopBackStackAction)

        // An empty id list still pops the back stack but announces no change.
        eventIds.forEach { eventId ->
            dispatchUIAction(
                EventChangedAction(
                    eventId = eventId,
                )
            )
        }
    }
}

private fun CreateEventViewModel.handleEditEventResponse(it: Resource<List<Int>>) {
    if (it is Resource.Success) {
        val eventIds = it.data

        AnalyticsTracker.trackAction(EditEventAnalyticsEvent)
        dispatchUIAction(PopBackStackAction)

        eventIds.forEach { eventId ->
            dispatchUIAction(
                EventChangedAction(
                    eventId = eventId,
                )
            )
        }
    }
}
