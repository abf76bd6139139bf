/*
 * Reports loading-state changes to the view model, keeping the last reported state in a shared
 * AtomicBoolean.
 */
package app.score.flow

import app.eventdetails.EventDetailsIsLoadingAction
import com.fenrolin.mobile.client.score.EditScoreViewModel
import resource.Resource
import java.util.concurrent.atomic.AtomicBoolean

// Dispatches the loading state only when it changes.
internal fun handleLoadingState(
    event: Resource<*>,
    wasLoading: AtomicBoolean,
    viewModel: EditScoreViewModel,
) {
    val isLoading = event is Resource.Loading
    // The swap succeeds only from the opposite value. With the flag false, a Loading event sets it
    // true and dispatches true, but a second Loading event finds true and dispatches nothing.
    if (wasLoading.compareAndSet(!isLoading, isLoading)) {
        viewModel.dispatchUIAction(EventDetailsIsLoadingAction(isLoading))
    }
}
