package com.fenrolin.mobile.client.event.create

import com.fenrolin.mobile.client.event.create.model.CreateEventUIModel
import app.main.ToggleProgressEvent
import resource.Resource
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Manages loading-state updates for edit-event calls.
 *
 * On each transition between [Resource.Loading] and a non-loading state the handler:
 * 1. Flips [isLoading] via [AtomicBoolean.compareAndSet], so repeated states of the same
 *    kind are ignored.
 * 2. Posts an updated [CreateEventUIModel] whose enabled flag is the inverse of the
 *    loading state.
 * 3. Dispatches a [ToggleProgressEvent] carrying the loading state.
 *
 * @property isLoading Flag holding the last seen loading state.
 * @property viewModel The [CreateEventViewModel] used to update state and dispatch UI actions.
 */
class EditEventLoadingHandler(
    private val isLoading: AtomicBoolean,
    private val viewModel: CreateEventViewModel
) {

    /**
     * Inspects [response]; when its loading state differs from [isLoading], updates the
     * [CreateEventUIModel] held by [CreateEventViewModel.getUiModel] and dispatches a
     * [ToggleProgressEvent].
     */
    fun handle(response: Resource<List<Int>>) {
        val loading = response is Resource.Loading
        // This succeeds only when the flag holds the opposite value. For example, the first
        // Loading flips false to true, and a second Loading finds true and does nothing.
        if (isLoading.compareAndSet(loading.not(), loading)) {
            val current = viewModel.uiModel.value

            // A null model is left unchanged, but the progress event is still dispatched.
            if (current != null) {
                // Inputs are disabled while loading and re-enabled on any non-loading state,
                // errors included.
                viewModel.uiModel.value = current.copy(isEnabled = loading.not())
            }
            viewModel.dispatchUIAction(ToggleProgressEvent(loading))
        }
    }
}
