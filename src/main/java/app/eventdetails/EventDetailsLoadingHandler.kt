/*
 * Sends an is-loading action to the event details view model only when a store resource's loading
 * state changes.
 */
package app.eventdetails

import com.fenrolin.mobile.client.eventdetails.EventDetailsViewModel
import store.Resource
import java.util.concurrent.atomic.AtomicBoolean

fun eventDetailsLoadingHandler(currentValue: Resource<*>, lastValue: AtomicBoolean, viewModel: EventDetailsViewModel) {
    val currentIsLoading = currentValue is Resource.Loading
    // The flag is updated and the action sent in one atomic step, so a repeated state fails the
    // comparison and sends nothing.
    if (lastValue.compareAndSet(!currentIsLoading, currentIsLoading)) {
        viewModel.dispatchUIAction(EventDetailsIsLoadingAction(currentIsLoading))
    }
}
