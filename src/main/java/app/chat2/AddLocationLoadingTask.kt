/*
 * Shows or hides progress and updates the event model's securing flag only when a result's loading
 * state differs from the last one seen.
 */
package app.chat2

import app.main.ToggleProgressEvent
import app.resource.Resource
import com.fenrolin.mobile.client.chat.ChatLocationViewModel
import com.fenrolin.mobile.client.event.create.model.CreateEventUIModel
import java.util.concurrent.atomic.AtomicBoolean

internal fun ChatLocationViewModel.addLocationLoadingTask(
    result: Resource<Any>,
    isLoading: AtomicBoolean,
    viewModel: ChatLocationViewModel
) {
    val loading = result is Resource.Loading
    // Swaps only on a change: with the flag false, a Loading result sets it true, clears securing
    // and shows progress; a repeated Loading fails the swap and does nothing.
    if (isLoading.compareAndSet(!loading, loading)) {
        viewModel.eventModel.get()?.let { model ->
            viewModel.eventModel.set(model.copy(securing = !loading))
        }
        viewModel.dispatchUIAction(ToggleProgressEvent(loading))
    }
}
