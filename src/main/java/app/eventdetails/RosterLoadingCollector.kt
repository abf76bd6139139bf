/*
 * Reports loading start and end to the roster view model, dispatching an action only when a
 * passed-in flag actually flips.
 */
package app.eventdetails

import com.fenrolin.mobile.client.eventdetails.RosterViewModel
import store.Resource
import java.util.concurrent.atomic.AtomicBoolean

class RosterLoadingCollector(
  private val loadingFlag: AtomicBoolean,
  private val viewModel: RosterViewModel
) {

  fun handle(state: Resource<Any>) {
    val isLoading = state is Resource.Loading
    // Dispatch only when the loading state actually changes
    if (loadingFlag.compareAndSet(!isLoading, isLoading)) {
      viewModel.dispatchUIAction(EventDetailsIsLoadingAction(isLoading))
    }
  }
}
