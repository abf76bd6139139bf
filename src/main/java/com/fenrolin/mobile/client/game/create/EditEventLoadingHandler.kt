/*
 * Turns the edit button's enabled flag and the progress indicator on and off from an edit
 * request's Resource state. A shared AtomicBoolean ensures they change only on a real transition
 * between loading and not loading.
 */
package com.fenrolin.mobile.client.game.create

import app.main.ToggleProgressEvent
import resource.Resource
import java.util.concurrent.atomic.AtomicBoolean

suspend fun CreateGameViewModel.handleEditEventLoading(
        it: Resource<List<Int>>,
        isLoading: AtomicBoolean
) {
    val loading = it is Resource.Loading<*>
    // The CAS succeeds only when the flag differs from the new state. With the flag true, a
    // Success runs CAS(true, false), which re-enables the button and hides progress.
    when (isLoading.compareAndSet(!loading, loading)) {
        true -> {
            // The form is only enabled while no request is loading
            val current = uiModel.value
            // If uiModel holds null, only the progress event is dispatched.
            if (current != null) {
                uiModel.value = current.copy(isEnableButton = !loading)
            }
            dispatchUIAction(ToggleProgressEvent(loading))
        }
        else -> {
            return
        }
    }
}
