/*
 * Turns resource states into loading on/off actions for the event details view model, using a
 * passed-in flag so that repeated states dispatch nothing.
 */
package app.eventdetails

import com.fenrolin.mobile.client.eventdetails.EventDetailsViewModel
import store.Resource
import java.util.concurrent.atomic.AtomicBoolean

class EventLoadingCollector(
  private val loadingFlag: AtomicBoolean,
  private val viewModel: EventDetailsViewModel
) {

  fun handle(state: Resource<Any>) {
    // Example: the flag is false and Loading arrives, so compareAndSet(false, true) succeeds and
    // dispatches true; a second Loading finds the flag already true and dispatches nothing.
    val isLoading = state is Resource.Loading
    // Dispatch only when the loading state actually changes
    if (loadingFlag.compareAndSet(!isLoading, isLoading)) {
      viewModel.dispatchUIAction(EventDetailsIsLoadingAction(isLoading))
    }
  }
}
