/*
 * Turns a stream of resources into loading on/off actions for the roster view model. A shared
 * AtomicBoolean remembers the last loading state.
 */
package app.eventdetails

import com.fenrolin.mobile.client.eventdetails.RosterViewModel
import java.util.concurrent.atomic.AtomicBoolean
import store.Resource

class RosterLoadingCollector2(
    private val loading: AtomicBoolean,
    private val viewModel: RosterViewModel
) {
    operator fun invoke(it: Resource<*>) {
        val isLoading = it is Resource.Loading
        // Dispatch only when the loading state actually changes
        if (loading.compareAndSet(!isLoading, isLoading)) {
            viewModel.dispatchUIAction(EventDetailsIsLoadingAction(isLoading))
        }
    }
}
