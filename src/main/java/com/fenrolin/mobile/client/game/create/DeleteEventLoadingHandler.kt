/*
 * Keeps the delete form's enabled flag and the progress indicator in step with a delete request's
 * Resource state. A shared AtomicBoolean makes the UI update only when the state actually changes
 * between loading and not loading.
 */
package com.fenrolin.mobile.client.game.create

import app.main.ToggleProgressEvent
import resource.Resource
import java.util.concurrent.atomic.AtomicBoolean

suspend fun CreateGameViewModel.handleDeleteEventLoading(
    it: Resource<Unit>,
    isLoading: AtomicBoolean
) {
    val deleting = it is Resource.Loading<*>
    // For example, if the flag is false and a Loading value arrives, CAS(false, true) succeeds,
    // the form is disabled and progress is shown. A second Loading value fails the CAS and
    // returns. A later non-loading value runs CAS(true, false), which turns them back on and off
    // again.
    when (isLoading.compareAndSet(!deleting, deleting)) {
        true -> {
            // The form is only enabled while no request is loading
            val current = uiModel.value
            // If uiModel holds null, only the progress event is dispatched.
            if (current != null) {
                uiModel.value = current.copy(isEnabled = !deleting)
            }
            dispatchUIAction(ToggleProgressEvent(deleting))
        }
        else -> {
            return
        }
    }
}
