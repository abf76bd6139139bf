package com.fenrolin.mobile.client.event.create

import analytics.EventCancelledAnalyticsEvent
import com.fenrolin.mobile.client.AnalyticsTracker
import com.fenrolin.mobile.data.entity.Event
import common.UIAction
import app.main.PopBackStackAction
import resource.Resource
import schedule.EventChangedAction

/**
 * Processes the [Resource] returned by the cancel-event call and, for a successful response,
 * dispatches [PopBackStackAction] and [EventChangedAction].
 *
 * @property viewModel The [CreateEventViewModel] used to dispatch UI actions.
 * @property event The [Event] whose key is used to build the [EventChangedAction].
 */
class CancelEventResponseHandler(
    private val viewModel: CreateEventViewModel,
    private val event: Event
) {

    /**
     * Inspects [response]; on [Resource.Success], tracks the cancellation and dispatches
     * [PopBackStackAction] and [EventChangedAction] for the event's ID. Has no effect on
     * other [Resource] states.
     */
    fun handle(response: Resource<*>) {
        // Loading and failure states fall through to the empty branch, so nothing is tracked or
        // dispatched for them.
        when (response) {
            is Resource.Success<*> -> {
                AnalyticsTracker.trackAction(EventCancelledAnalyticsEvent)
                // The ID comes from the event held by this handler. The response payload is never
                // read.
                val eventChangedAction = EventChangedAction(
                    id = event.eventKey.eventId
                )
                // PopBackStackAction comes before EventChangedAction, and both go out in a single
                // call.
                val actions = arrayOf<UIAction>(
                    PopBackStackAction,
                    eventChangedAction
                )
                viewModel.dispatchUIActions(actions)
            }

            else -> {}
        }
    }
}
