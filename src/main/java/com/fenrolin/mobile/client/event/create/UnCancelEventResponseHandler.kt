/*
 * On a successful un-cancel, records an analytics action and dispatches a back-stack pop and an
 * EventChangedAction in a single call; the changed id comes from the passed event's key, not from
 * the result's id list.
 */
package com.fenrolin.mobile.client.event.create

import analytics.UnCancelEventAnalyticsEvent
import com.fenrolin.mobile.client.AnalyticsTracker
import com.fenrolin.mobile.data.entity.Event
import resource.Resource
import schedule.EventChangedAction
import app.main.PopBackStackAction

internal suspend fun CreateEventViewModel.handleUnCancelEventResponse(
    it: Resource<List<Int>>, event: Event
) {
    if (it is Resource.Success) {
        AnalyticsTracker.trackAction(UnCancelEventAnalyticsEvent)

        dispatchUIActions(PopBackStackAction, EventChangedAction(event.eventKey.eventId))
    }
}
