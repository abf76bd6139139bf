package com.fenrolin.mobile.client.event.create

import analytics.EventEditedAnalyticsEvent
import com.fenrolin.mobile.client.AnalyticsTracker
import app.main.PopBackStackAction
import resource.Resource
import schedule.EventChangedAction

/**
 * Processes the [Resource] returned by the edit-event call and, for a successful response,
 * dispatches [PopBackStackAction] and one [EventChangedAction] per affected event ID.
 *
 * @property viewModel The [CreateEventViewModel] used to dispatch UI actions.
 */
class EditEventResponseHandler(
    private val viewModel: CreateEventViewModel
) {

    /**
     * Inspects [response]; on [Resource.Success], tracks the edit and dispatches
     * [PopBackStackAction] and one [EventChangedAction] per affected event ID. Has no
     * effect on other [Resource] states.
     */
    fun handle(response: Resource<*>) {
        when (response) {
            is Resource.Success<*> -> {
                AnalyticsTracker.trackAction(EventEditedAnalyticsEvent)
                // The pop is dispatched before any EventChangedAction.
                viewModel.dispatchUIAction(PopBackStackAction)
                // This casts to a non-null List. A null or non-list payload throws here, after the
                // pop has already been dispatched.
                val ids = response.data as List<Int>
                // IDs are dispatched one at a time in list order. Duplicates repeat the action,
                // and an empty list sends none.
                for (eventId in ids) {
                    val eventChangedAction = EventChangedAction(id = eventId)
                    viewModel.dispatchUIAction(eventChangedAction)
                }
            }

            else -> {}
        }
    }
}
