/*
 * Navigates to score editing for the current event's key with the fixed argument 3, and does
 * nothing when no current event is loaded.
 */
package com.fenrolin.mobile.client.eventdetails

import app.di.ActionToEditScore
import app.main.NavigateAction

class OpenEventKeyAction(private val fragment: EventDetailsFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.run {
            currentEvent.value?.let {
                val eventKey = it.baseEvent.eventKey
                dispatchUIAction(NavigateAction(ActionToEditScore(eventKey, 3)))
            }
        }
    }
}
