/*
 * Turns incoming resources into loading actions for the about view model, sent only when the
 * loading state changes.
 */
package app.eventdetails

import com.fenrolin.mobile.client.eventdetails.AboutViewModel
import com.fenrolin.mobile.data.Resource
import java.util.concurrent.atomic.AtomicBoolean

fun aboutLoadingHandler(currentValue: Resource<*>, lastValue: AtomicBoolean, viewModel: AboutViewModel) {
    val currentIsLoading = currentValue is Resource.Loading<*>
    // The swap succeeds only on a flip: a false flag followed by Loading sets it true and
    // dispatches, while a repeat Loading is skipped.
    if (lastValue.compareAndSet(!currentIsLoading, currentIsLoading)) {
        viewModel.dispatchUIAction(EventDetailsIsLoadingAction(currentIsLoading))
    }
}
