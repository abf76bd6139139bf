/*
 * Keeps the save button and the progress indicator in step with the save request's loading state,
 * using a shared AtomicBoolean so that repeated results of the same kind cause no update.
 */
package com.fenrolin.mobile.client.event.create

import com.fenrolin.mobile.client.event.create.model.CreateEventUIModel
import java.util.concurrent.atomic.AtomicBoolean
import resource.Resource
import app.main.ToggleProgressEvent

internal suspend fun CreateEventViewModel.handleSaveEventLoading(
    it: Resource<List<Int>>,
    isLoading: AtomicBoolean
) {
    // For example, with isLoading false, a Loading result flips it to true, disables saving and
    // shows progress; a second Loading finds the flag already true and does nothing.
    val state = it is Resource.Loading
    // Only react when the loading state actually changes
    if (isLoading.compareAndSet(!state, state)) {
        // A null UI model skips the copy, but the progress toggle is still dispatched.
        val data = uiModel.value as CreateEventUIModel?
        data?.let { model ->
            uiModel.setValue(model.copy(isSaveEnabled = !state))
        }
        dispatchUIAction(ToggleProgressEvent(state))
    }
}
