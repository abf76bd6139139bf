package com.fenrolin.mobile.client.event.create

import app.di.EmptyEventSingletonB.INSTANCE as EventDeletedAnalyticsEvent
import com.fenrolin.mobile.client.AnalyticsTracker
import main.EventDeletedAction
import store.Resource

/**
 * Processes the [Resource] returned by the delete-event call and, for a successful response,
 * dispatches [EventDeletedAction].
 *
 * @property viewModel The [CreateEventViewModel] used to dispatch UI actions.
 */
class DeleteEventResponseHandler(
    private val viewModel: CreateEventViewModel
) {

    /**
     * Inspects [response]; on [Resource.Success], tracks the deletion and dispatches
     * [EventDeletedAction]. Has no effect on other [Resource] states.
     */
    fun handle(response: Resource<*>) {
        // Non-success states reach the empty branch, so they are neither tracked nor dispatched.
        when (response) {
            is Resource.Success<*> -> {
                AnalyticsTracker.trackAction(EventDeletedAnalyticsEvent)
                // Only EventDeletedAction is sent. Unlike cancel and edit, there is no back-stack
                // pop and no per-event changed action.
                viewModel.dispatchUIAction(EventDeletedAction)
            }

            else -> {}
        }
    }
}
